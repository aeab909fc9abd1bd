package x1

import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** A WebView feature named [name]. */
class u_2(private val name: String) {
  /** Whether the WebView in use reports this feature. */
  fun b(): Boolean = name in supportedFeatures

  companion object {
    @JvmField val d = u_2("WEB_MESSAGE_ARRAY_BUFFER")

    /** The features that the bound WebView reports; its host side sets them. */
    @JvmField var supportedFeatures: Set<String> = emptySet()
  }
}

/** Kind 0 makes the reply proxy for [proxy]. */
class m_2(private val proxy: Any, kind: Int) : Callable<Any> {
  override fun call(): Any = n_2(proxy as JsReplyProxyBoundaryInterface)
}

/** The JavaScript reply proxy. */
class n_2(@JvmField val proxy: JsReplyProxyBoundaryInterface)
