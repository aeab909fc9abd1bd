// Stand-in for Play Billing's ProxyBillingActivityV2 (a billing service: not rebuilt here).
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

class ProxyBillingActivityV2 : Activity() {
  /** Told the outcome of the alternative-billing-only dialog. */
  @JvmField var f: ResultReceiver? = null

  /** Told the outcome of the external-offer dialog. */
  @JvmField var g: ResultReceiver? = null
}
