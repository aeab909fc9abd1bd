/*
 * Checks how ad callbacks travel to a listener. Banner and interstitial adapters forward SDK
 * callbacks to the listener held in k_2, together with its ad. A handler posts each event to the
 * main looper before its listener sees it. Loaded ads land in a shared cache under their request's
 * key, and an earned reward reaches the rewarded ad's listener. A recording proxy stands in for
 * every listener, so each test compares the list of method names it received, in call order.
 */
package app

import a2.d_2
import a8.c_2
import android.os.Looper
import android.view.View
import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import com.amazon.device.ads.DTBAdBannerListener
import com.amazon.device.ads.DTBAdInterstitialListener
import com.google.android.gms.ads.rewarded.RewardItem
import e8.f_2
import l2.b_2
import l2.e_2
import l2.k_2
import n2.a_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdTest {
  private val ad = b_2()
  private val calls = ArrayList<String>()
  /**
   * Every call on this proxy asserts that its single argument is the test's ad and appends the
   * method's name; it returns null because each listener method returns Unit.
   */
  private val listener = ed.b_2.d(a_2::class.java) { _, method, args ->
    assertSame(ad, args[0])
    calls += method.name
    null
  } as a_2
  private val view = View(RuntimeEnvironment.getApplication())
  /**
   * Seven names for eight SDK callbacks: onAdLeftApplication records nothing, and onAdFailed
   * arrives as onAdFailedToLoad.
   */
  private val bannerCalls =
    listOf("onAdClicked", "onAdClosed", "onAdError", "onAdFailedToLoad", "onAdLoaded", "onAdOpen", "onImpressionFired")

  /**
   * Fires all eight banner callbacks in a fixed order, so the recorded names can be compared as a
   * list.
   */
  private fun DTBAdBannerListener.sendAll() {
    onAdClicked(view); onAdClosed(view); onAdError(view); onAdFailed(view)
    onAdLeftApplication(view); onAdLoaded(view); onAdOpen(view); onImpressionFired(view)
  }

  @Test
  fun bannerCallbacksReachTheAdaptersListener() {
    ObjectAdapter(k_2(listener, ad), 0).sendAll()
    // With a null listener all eight callbacks must be dropped without throwing, so calls keeps
    // only what the first adapter recorded.
    ObjectAdapter(k_2(null, ad), 0).sendAll()
    assertEquals(bannerCalls, calls)
  }

  @Test
  fun interstitialCallbacksReachTheAdaptersListener() {
    val interstitial: DTBAdInterstitialListener = MultiTypeWrapper(k_2(listener, ad), 0)
    interstitial.sendAll()
    interstitial.onVideoCompleted(view)
    MultiTypeWrapper(k_2(null, ad), 0).sendAll()
    assertEquals(bannerCalls + "onVideoCompleted", calls)
  }

  @Test
  fun adEventsArePostedToTheMainLooper() {
    val events: a_2 = ObjectAdapter(e_2(listener), 0)
    events.onAdClicked(ad); events.onAdClosed(ad); events.onAdError(ad); events.onAdFailedToLoad(ad)
    events.onAdLoaded(ad); events.onAdOpen(ad); events.onImpressionFired(ad); events.onVideoCompleted(ad)
    // Nothing has arrived yet, because the handler posts each event to the main looper instead of
    // calling the listener directly.
    assertTrue(calls.isEmpty())
    // Idling runs the posted runnables in the order they were posted, which is why the list order
    // matches the call order.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(bannerCalls + "onVideoCompleted", calls)
  }

  @Test
  fun bannerEventReachesTheHandlersListenerThroughTheChain() {
    // The banner failure goes to the adapter's listener, which is itself a posting handler, so
    // onAdFailedToLoad appears only after idling.
    ObjectAdapter(k_2(ObjectAdapter(e_2(listener), 0), ad), 0).onAdFailed(view)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("onAdFailedToLoad"), calls)
  }

  @Test
  fun loadedAdIsCachedUnderItsRequestsKey() {
    val cache = c8.a_2()
    val interstitial = f_2()
    val rewarded = i8.c_2()
    // Kinds 4 and 5 each put their loaded ad, interstitial or rewarded, into the one cache map
    // under the request's key.
    MultiTypeWrapper(d_2(interstitial, c_2("first"), cache), 4).onAdLoaded()
    MultiTypeWrapper(d_2(rewarded, c_2("second"), cache), 5).onAdLoaded()
    assertEquals(mapOf("first" to interstitial, "second" to rewarded), cache.b)
  }

  @Test
  fun earnedRewardTellsTheRewardedAdsListener() {
    var earned = false
    // Kind 0 wrapping a rewarded ad turns the SDK's reward callback into a call of that ad's
    // listener.
    MultiTypeWrapper(e8.k_2 { earned = true }, 0).onUserEarnedReward(object : RewardItem {})
    assertTrue(earned)
  }
}
