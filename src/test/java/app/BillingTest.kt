/*
 * Checks billing hand-offs. Both dialog callbacks send an OK result's response code and extras to
 * the receiver stored in one of the billing activity's fields, and both finish the activity. Each
 * outcome of a task, success, failure or cancellation, counts down a latch so a waiting thread
 * wakes. The profile installer answers an ordered broadcast with a result code.
 */
package app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.profileinstaller.ProfileInstallReceiver
import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import com.android.billingclient.api.ProxyBillingActivityV2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {
  /**
   * Records the last result so the test can read it synchronously; the null handler makes delivery
   * run on the sending thread.
   */
  private class Receiver : ResultReceiver(null) {
    var code: Int? = null
    var extras: Bundle? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
      code = resultCode
      extras = resultData
    }
  }

  private fun checkDialog(
    receiverField: String,
    callback: (ProxyBillingActivityV2) -> g.a_2
  ) {
    val activity = Robolectric.buildActivity(ProxyBillingActivityV2::class.java).create().get()
    val receiver = Receiver()
    // The callback under test reads the receiver from the named public field, which is f or g
    // depending on the dialog.
    ProxyBillingActivityV2::class.java.getField(receiverField).set(activity, receiver)
    // The RESPONSE_CODE extra becomes the result code, and the whole extras bundle, sku included,
    // is handed on.
    callback(activity).b(ActivityResult(Activity.RESULT_OK, Intent().putExtra("RESPONSE_CODE", 0).putExtra("sku", "x")))
    assertEquals(0, receiver.code)
    assertEquals("x", receiver.extras!!.getString("sku"))
    assertTrue(activity.isFinishing)
    // This activity has no receiver set, and a cancelled result with null data must still finish
    // it without throwing.
    val unreceived = Robolectric.buildActivity(ProxyBillingActivityV2::class.java).create().get()
    callback(unreceived).b(ActivityResult(Activity.RESULT_CANCELED, null))
    assertTrue(unreceived.isFinishing)
  }

  @Test
  fun alternativeBillingDialogResultGoesToReceiverF() = checkDialog("f") { MultiTypeWrapper(it, 0) }

  @Test
  fun externalOfferDialogResultGoesToReceiverG() = checkDialog("g") { ObjectAdapter(it, 0) }

  @Test
  fun eachTaskOutcomeWakesTheWaiter() {
    // One outcome per task callback; each gets a fresh wrapper, since a latch counted down once
    // stays at zero.
    val outcomes = listOf<(MultiTypeWrapper) -> Unit>({ it.onSuccess("r") }, { it.onFailure(Exception()) }, { it.onCanceled() })
    for (outcome in outcomes) {
      val wrapper = MultiTypeWrapper(3)
      outcome(wrapper)
      // A zero timeout only succeeds if the latch is already open, which proves the outcome opened
      // it.
      assertTrue((wrapper.payload as CountDownLatch).await(0, TimeUnit.SECONDS))
    }
  }

  @Test
  fun profileInstallBroadcastReturnsTheResultCode() {
    val app = RuntimeEnvironment.getApplication()
    app.registerReceiver(ProfileInstallReceiver(), IntentFilter("install"), Context.RECEIVER_EXPORTED)
    var code = -1
    val result = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        code = resultCode
      }
    }
    // Sends as an ordered broadcast so the receiver's result code reaches the final receiver,
    // which reads it after the main looper is idled.
    app.sendOrderedBroadcast(Intent("install"), null, result, null, 0, null, null)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(4, code)
  }
}
