/*
 * Receives eight ad events, one method each, and each is given the ad it concerns, possibly null.
 */
package n2

import l2.b_2

/** The ad event listener. */
interface a_2 {
  fun onAdClicked(ad: b_2?)

  fun onAdClosed(ad: b_2?)

  fun onAdError(ad: b_2?)

  fun onAdFailedToLoad(ad: b_2?)

  fun onAdLoaded(ad: b_2?)

  fun onAdOpen(ad: b_2?)

  fun onImpressionFired(ad: b_2?)

  fun onVideoCompleted(ad: b_2?)
}
