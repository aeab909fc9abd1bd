// Stand-in for Play Billing's internal helpers zzc and zzbt (a billing service: not rebuilt here).
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log

class zzbt

object zzc {
  /** A billing result: a is its response code. */
  class Result(@JvmField val a: Int)

  /** The response code in the intent's extras; none gives the error code 6. */
  fun zzh(intent: Intent?, tag: String): Result {
    val extras = intent?.extras
    if (extras == null || !extras.containsKey("RESPONSE_CODE")) {
      zzn(tag, "Got null intent or no response code!")
      return Result(6)
    }
    return Result(extras.getInt("RESPONSE_CODE"))
  }

  fun zzn(tag: String, message: String) {
    Log.w(tag, message)
  }
}
