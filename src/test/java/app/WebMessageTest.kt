/*
 * Checks the bridge from the WebView's boundary objects to the app's web message listener. The
 * wrapper must pass on the view, origin, main-frame flag and a reply proxy over the given handler.
 * It turns each port into a wrapper over its own proxy, in order. It reads the payload as a string
 * or bytes when array buffers are supported, and plain data otherwise. Each test sets the static
 * feature set it needs, and it is reset after each one.
 */
package app

import android.net.Uri
import android.webkit.WebView
import app.webmessage.MultiTypeWrapper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.Callable
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import w1.d_2
import w1.h_2
import x1.n_2
import x1.u_2

@RunWith(RobolectricTestRunner::class)
class WebMessageTest {
  private val view = WebView(RuntimeEnvironment.getApplication())
  private val origin = Uri.parse("https://origin.test")
  /**
   * Two port handlers and one reply handler; the test checks later that the listener gets proxies
   * over these same objects.
   */
  private val ports = arrayOf<InvocationHandler>(webView(), webView())
  private val reply = webView()
  private var received: d_2? = null
  private val listener = object : h_2 {
    override fun onPostMessage(view: WebView, message: d_2, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: n_2) {
      assertSame(this@WebMessageTest.view, view)
      assertEquals(origin, sourceOrigin)
      assertEquals(true, isMainFrame)
      // The reply proxy must wrap the reply handler passed in, not a copy.
      assertSame(reply, Proxy.getInvocationHandler(replyProxy.proxy))
      received = message
    }
  }

  /** Plays the WebView's side of a boundary object: each method gives its answer. */
  private fun webView(vararg answers: Pair<String, Any?>) = InvocationHandler { _, method, args ->
    if (method.name == "getOrCreatePeer") (args[0] as Callable<*>).call() else answers.toMap()[method.name]
  }

  /**
   * Delivers one message whose answers are given as pairs, and checks that the ports arrive in
   * order before returning the message.
   */
  private fun post(vararg message: Pair<String, Any?>): d_2 {
    MultiTypeWrapper(listener, 0).onPostMessage(view, webView("getPorts" to ports, *message), origin, true, reply)
    val posted = received!!
    assertEquals(ports.toList(), posted.ports.map { Proxy.getInvocationHandler(it!!.d) })
    return posted
  }

  @After
  fun unbindWebView() {
    // The feature set is static and shared, so each test starts with none supported.
    u_2.supportedFeatures = emptySet()
  }

  @Test
  fun payloadsReachTheListenerWhenArrayBuffersAreSupported() {
    // With array buffers supported, the payload's type selects the getter: 0 reads a string, 1
    // reads bytes.
    u_2.supportedFeatures = setOf("WEB_MESSAGE_ARRAY_BUFFER")
    assertEquals("hi", post("getMessagePayload" to webView("getType" to 0, "getAsString" to "hi")).data)
    val bytes = byteArrayOf(1, 2)
    assertArrayEquals(bytes, post("getMessagePayload" to webView("getType" to 1, "getAsArrayBuffer" to bytes)).data as ByteArray)
  }

  @Test
  fun dataReachesTheListenerWithoutArrayBuffers() {
    // Without array-buffer support the message text comes from getData instead of a payload.
    assertEquals("plain", post("getData" to "plain").data)
  }

  @Test
  fun supportedFeaturesAreListed() {
    // The wrapper reports both features in this order.
    assertEquals(listOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"), MultiTypeWrapper(listener, 0).getSupportedFeatures().toList())
  }
}
