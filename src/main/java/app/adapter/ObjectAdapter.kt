package app.adapter

import ac.i0_2
import ac.p0_2
import ac.s_2
import android.app.Activity
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import bc.l_2
import bc.p_2
import com.amazon.device.ads.DTBAdBannerListener
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzc
import com.google.zxing.common.BitMatrix
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.EnumMap
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import v2.k_2

/**
 * Multi-purpose adapter whose behaviour depends on [kind]; [target] holds the wrapped object.
 */
class ObjectAdapter : Flow<Any?>, e0.a_2, h6.o_2, p.m1_2, p.n3_2, n2.a_2,
                     DTBAdBannerListener, org.chromium.net.c_2, m6.d_2, g.a_2 {

  /**
   * Set once by the constructor and read only by collect: 1 and 2 have their own branches, and any
   * other value takes the suspend path. Every other method ignores kind and simply casts target.
   */
  @JvmField
  val kind: Int

  /**
   * Holds whatever the chosen constructor stored. Each method casts it to the type it expects, so
   * calling a method meant for a different constructor throws ClassCastException.
   */
  @JvmField
  var target: Any? = null

  /**
   * The flag is not stored and target stays null. On such an instance only close, d and
   * hideKeyboard, which accept a null target, can run without a cast failure.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  constructor(target: Any?, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * The callback is not kept. Only the activity is stored, for databasePath and sharedPrefsPath.
   */
  constructor(activity: Activity, callback: q7.d_2) {
    kind = 16
    target = activity
  }

  /**
   * Kind 18 stores the t6.f_2 that e encodes with. Every other kind gets an empty HashSet, which
   * snapshot reads.
   */
  constructor(kind: Int) {
    this.kind = kind
    target = when (kind) {
      18 -> t6.f_2(0)
      else -> HashSet<Any?>()
    }
  }

  constructor(editText: EditText) {
    kind = 17
    target = a1.b_2(editText)
  }

  constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
    kind = 2
    target = block
  }

  /**
   * acquireUnstableContentProviderClient returns null when no provider matches the uri, so target
   * may be null here. close and d both handle that case.
   */
  constructor(context: Context, uri: Uri) {
    kind = 5
    target = context.contentResolver
      .acquireUnstableContentProviderClient(uri)
  }

  constructor(stream: InputStream) {
    kind = 14
    target = nc.j(stream, Charsets.UTF_8)
  }

  /**
   * The billing response code is read from the result's intent and sent, with the extras, to the
   * activity's receiver g when one is set. The activity is finished only after that, so the
   * receiver is told before it closes.
   */
  override fun b(obj: Any?) {
    val activity = target as ProxyBillingActivityV2
    val result = obj as ActivityResult
    val data = result.data
    val responseCode = zzc.zzh(data, "ProxyBillingActivityV2").a
    val receiver = activity.g
    if (receiver != null) {
      receiver.send(responseCode, data?.extras)
    }
    val resultCode = result.resultCode
    // Only a run that is not OK, or has a nonzero billing code, is logged. The receiver has
    // already been told either way.
    if (resultCode != Activity.RESULT_OK || responseCode != 0) {
      zzc.zzn(
        "ProxyBillingActivityV2",
        "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
      )
    }
    activity.finish()
  }

  @Throws(IOException::class)
  override fun c(): FileChannel {
    // A statSize of -1 means the descriptor is not a regular file. It is closed before throwing
    // because the caller never receives it. On success the channel comes from an
    // AutoCloseInputStream, so closing the channel also closes the descriptor.
    val descriptor = target as ParcelFileDescriptor
    if (descriptor.statSize == -1L) {
      descriptor.close()
      throw IllegalArgumentException("Not a file: $descriptor")
    }
    return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
  }

  override fun close() {
    // Releases the client from the kind-5 constructor. A null client, where no provider was found,
    // makes this a no-op.
    val client = target as ContentProviderClient?
    if (client != null) {
      client.release()
    }
  }

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      // The stored flow is collected with the caller's collector wrapped in p0_2.
      1 -> (target as Flow<Any?>).collect(p0_2(collector, 0))

      2 -> {
        // The wrapper is bound to the current coroutine context. The finally block makes
        // releaseIntercepted run even when the block throws or is cancelled.
        val safeCollector = p_2(collector, coroutineContext)
        try {
          (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
          safeCollector.releaseIntercepted()
        }
      }

      else -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val block = i0_2(target as s_2, collector, null, 4)
        val scope = l_2(continuation, continuation.context)
        i.a_2.w(scope, scope, block)
      }
    }
  }

  override fun d(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
    // The selection is fixed to "query = ?", so selectionArgs must supply one value for the
    // placeholder. A missing client and a RemoteException both yield null, and a caller cannot
    // tell them apart.
    val client = target as ContentProviderClient? ?: return null
    return try {
      client.query(uri, projection, "query = ?", selectionArgs, null, null)
    } catch (e: RemoteException) {
      null
    }
  }

  override fun e(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix {
    // Any format other than 15 is rejected. For example, contents "03600029145" reach the stored
    // encoder as "003600029145", with format 8.
    if (format != 15) {
      throw IllegalArgumentException("Can only encode UPC-A, but got " + g9.a_2.y(format))
    }
    // UPC-A is written as EAN-13 with a leading zero
    return (target as t6.f_2).e("0" + contents, 8, hints)
  }

  fun databasePath(name: String): String {
    // The parent of filesDir is the app's data directory, so the path sits beside files under
    // "databases/". mkdirs creates any missing parents, and its result is not checked.
    val dir = (target as Activity).filesDir.parent + "/databases/"
    val file = File(dir)
    if (!file.exists()) {
      file.mkdirs()
    }
    return k_2.f(dir, name)
  }

  fun snapshot(): Set<*> {
    // The lock is held only while the wrapper is made. The set returned is a live read-only view
    // of the same HashSet, not a copy, so iterating it later happens outside the lock.
    synchronized(target as HashSet<*>) {
      return Collections.unmodifiableSet(target as HashSet<*>)
    }
  }

  override fun j(): Any? {
    // Calls the stored no-argument constructor. An InvocationTargetException is unwrapped, so the
    // RuntimeException's cause is what the constructor itself threw. An IllegalAccessException
    // becomes an AssertionError.
    val constructor = target as Constructor<*>
    try {
      return constructor.newInstance()
    } catch (e: InstantiationException) {
      throw RuntimeException("Failed to invoke $constructor with no args", e)
    } catch (e: InvocationTargetException) {
      throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
    } catch (e: IllegalAccessException) {
      throw AssertionError(e)
    }
  }

  fun sharedPrefsPath(name: String): String {
    val dir = (target as Activity).filesDir.parent + "/shared_prefs/"
    val file = File(dir)
    if (!file.exists()) {
      file.mkdirs()
    }
    // ".xml" is added only when missing, so "settings" and "settings.xml" give the same path.
    return k_2.f(dir, if (!name.endsWith(".xml")) name + ".xml" else name)
  }

  fun hideKeyboard() {
    // A null view does nothing. Otherwise the keyboard is hidden for the view's window, with no
    // hide flags.
    val view = target as View?
    if (view != null) {
      (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  @Throws(JSONException::class)
  fun buildPayload(): JSONObject {
    // The result has the shape {"v":1,"aps":{...}}. "aps" always holds "t" (the current millis), a
    // random "id" and "m". Device info "di" and SDK info "s" are added only when state.b() is
    // true.
    val payload = JSONObject()
    payload.put("v", 1)
    val aps = JSONObject()
    aps.put("t", System.currentTimeMillis())
    aps.put("id", UUID.randomUUID().toString())
    val state = (target as v2.d_2).a
    if (state.b()) {
      // device info
      val device = s2.a_2.a
      val deviceInfo = JSONObject()
      deviceInfo.put("os", device.f)
      deviceInfo.put("dp", device.g)
      deviceInfo.put("ov", Build.VERSION.SDK_INT.toString())
      deviceInfo.put("dm", Build.MANUFACTURER)
      deviceInfo.put("md", Build.MODEL)
      val pcv = device.e
      // Each optional field is put only when it is non-null, so an absent value leaves its key out
      // rather than writing a null.
      if (pcv != null) {
        deviceInfo.put("pcv", pcv)
      }
      val pc = device.a
      if (pc != null) {
        deviceInfo.put("pc", pc)
      }
      val ds = device.b
      if (ds != null) {
        deviceInfo.put("ds", ds)
      }
      val dt = device.c
      if (dt != null) {
        deviceInfo.put("dt", dt)
      }
      val ct = device.d
      if (ct != null) {
        deviceInfo.put("ct", ct)
      }
      aps.put("di", deviceInfo)
      // sdk info
      val sdk = s2.a_2.b
      val sdkInfo = JSONObject()
      val cv = sdk.a
      if (cv != null) {
        sdkInfo.put("cv", cv)
      }
      val appVersion = s2.a_2.f
      if (appVersion != null) {
        sdkInfo.put("av", appVersion)
      }
      aps.put("s", sdkInfo)
    }
    val array = JSONArray()
    val entry = JSONObject()
    // "m" is always an array with one object, which maps the key state.a() to the value state.c().
    entry.put(state.a(), state.c())
    array.put(entry)
    // put returns aps itself, so "m" is added before aps is nested under the payload.
    payload.put("aps", aps.put("m", array))
    return payload
  }

  override fun onAdClicked(view: View?) {
    // Each banner callback with a View forwards to the adapter's listener c, passing
    // l2.k_2.c(adapter), and does nothing when c is null. onAdFailed is forwarded as
    // onAdFailedToLoad.
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdClicked(l2.k_2.c(adapter))
    }
  }

  override fun onAdClosed(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdClosed(l2.k_2.c(adapter))
    }
  }

  override fun onAdError(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdError(l2.k_2.c(adapter))
    }
  }

  override fun onAdFailed(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdFailedToLoad(l2.k_2.c(adapter))
    }
  }

  override fun onAdFailedToLoad(ad: l2.b_2?) {
    // Each callback with an l2.b_2 builds an l2.d_2 from the handler, the ad and an event code and
    // passes it to l2.e_2.d. The codes are 0 clicked, 1 closed, 2 error, 3 failed to load, 4
    // loaded, 5 open, 6 impression and 7 video completed.
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 3))
  }

  /**
   * This event is dropped. No handler or listener is called.
   */
  override fun onAdLeftApplication(view: View?) {
  }

  override fun onAdLoaded(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdLoaded(l2.k_2.c(adapter))
    }
  }

  override fun onAdOpen(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onAdOpen(l2.k_2.c(adapter))
    }
  }

  override fun onImpressionFired(view: View?) {
    val adapter = target as l2.k_2
    val listener = adapter.c
    if (listener != null) {
      listener.onImpressionFired(l2.k_2.c(adapter))
    }
  }

  override fun onVideoCompleted(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 7))
  }

  override fun onAdClicked(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 0))
  }

  override fun onAdClosed(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 1))
  }

  override fun onAdError(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 2))
  }

  override fun onAdOpen(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 5))
  }

  override fun onImpressionFired(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 6))
  }

  override fun onAdLoaded(ad: l2.b_2?) {
    val handler = target as l2.e_2
    l2.e_2.d(l2.d_2(handler, ad, 4))
  }

  companion object {
    /**
     * Volatile, so a reference written by one thread is seen by others. Nothing in this class
     * assigns it.
     */
    @JvmField
    @Volatile
    var instance: ObjectAdapter? = null

    @JvmStatic
    fun copyFile(source: String, destination: String) {
      // Copies only when the source exists. use closes both streams even on failure. Any
      // exception, such as a missing destination folder, is printed and swallowed, so the caller
      // gets no signal, and a partly written destination may remain.
      try {
        if (File(source).exists()) {
          val input: InputStream = FileInputStream(source)
          input.use {
            FileOutputStream(destination).use { output ->
              val buffer = ByteArray(1444)
              while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                  break
                }
                // Only the bytes actually read are written, so a short final read adds no padding.
                // read returns -1 at end of stream.
                output.write(buffer, 0, read)
              }
            }
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    @JvmStatic
    fun chartboostPath(folder: String, fileName: String): String {
      // The folder is created under the external storage root when missing. The directory and file
      // name are then passed to k_2.g with "/" between them.
      val dir = Environment.getExternalStorageDirectory().absolutePath + "/chartboost/" + folder
      val file = File(dir)
      if (!file.exists()) {
        file.mkdirs()
      }
      return k_2.g(dir, "/", fileName)
    }
  }
}
