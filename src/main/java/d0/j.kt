package d0

import android.os.Handler
import android.os.Looper

object j {
  /** An asynchronous handler on [looper]. */
  fun a(looper: Looper): Handler = Handler.createAsync(looper)
}
