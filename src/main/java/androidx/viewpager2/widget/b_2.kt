package androidx.viewpager2.widget

import android.content.Context
import android.view.View

/** The pager: [s] tells whether user input is enabled. */
class b_2(context: Context) : View(context) {
  @JvmField var s = true
  private var currentItem = 0

  fun getCurrentItem(): Int = currentItem

  /** Moves the pager to [item]. */
  fun e(item: Int, smoothScroll: Boolean) {
    currentItem = item
  }
}
