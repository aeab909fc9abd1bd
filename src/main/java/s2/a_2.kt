package s2

import android.os.Build
import android.util.Log

/** APS logging and the device and SDK info that metrics carry. */
object a_2 {
  /** Device info (f os, g dp, e pcv, a pc, b ds, c dt, d ct) or SDK info (a cv). */
  class Info(@JvmField var f: String? = null, @JvmField var g: String? = null) {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
  }

  @JvmField val a = Info("android", Build.DEVICE)
  @JvmField val b = Info()

  /** The app's version. */
  @JvmField var f: String? = null

  fun e(level: Int, category: Int, message: String, e: Throwable) {
    Log.e("APS", message, e)
  }
}
