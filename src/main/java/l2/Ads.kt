package l2

import android.os.Handler
import android.os.Looper
import n2.a_2

/** An ad that events are about. */
class b_2

/** The APS ad adapter: its DTB callbacks go to [c] with its ad. */
class k_2(@JvmField var c: a_2?, private val ad: b_2?) {
  companion object {
    @JvmStatic
    fun c(adapter: k_2): b_2? = adapter.ad
  }
}

/** Hands ad events to [listener] on the main thread. */
class e_2(@JvmField val listener: a_2) {
  companion object {
    @JvmStatic
    fun d(runnable: Runnable) {
      Handler(Looper.getMainLooper()).post(runnable)
    }
  }
}

/** Calls the handler's listener with the event that [code] names. */
class d_2(private val handler: e_2, private val ad: b_2?, private val code: Int) : Runnable {
  override fun run() {
    val listener = handler.listener
    when (code) {
      0 -> listener.onAdClicked(ad)
      1 -> listener.onAdClosed(ad)
      2 -> listener.onAdError(ad)
      3 -> listener.onAdFailedToLoad(ad)
      4 -> listener.onAdLoaded(ad)
      5 -> listener.onAdOpen(ad)
      6 -> listener.onImpressionFired(ad)
      7 -> listener.onVideoCompleted(ad)
    }
  }
}
