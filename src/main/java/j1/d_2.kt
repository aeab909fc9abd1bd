package j1

import android.view.View

/** The accessibility action. */
interface d_2 {
  fun e(view: View)
}
