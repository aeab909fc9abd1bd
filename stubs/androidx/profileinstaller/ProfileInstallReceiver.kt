// Stand-in for androidx.profileinstaller's ProfileInstallReceiver. It writes no profile here: its result
// callback reports one plain code, RESULT_NOT_WRITABLE (4), as the broadcast's result code.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.webmessage.MultiTypeWrapper

class ProfileInstallReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    MultiTypeWrapper(this, 0).a(4, null)
  }
}
