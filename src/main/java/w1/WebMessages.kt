package w1

import a1.b_2
import android.net.Uri
import android.webkit.WebView
import x1.n_2

/** A web message: its data, a String or a ByteArray, and its ports. */
class d_2(@JvmField val data: Any?, @JvmField val ports: Array<b_2?>)

/** The web message listener that the app hands in. */
interface h_2 {
  fun onPostMessage(view: WebView, message: d_2, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: n_2)
}
