package ed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object b_2 {
  /** An object of [type] whose calls go to [handler]; null for a null handler. */
  fun d(type: Class<*>, handler: InvocationHandler?): Any? =
    handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
