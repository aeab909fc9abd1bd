package i

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a_2 {
  /** Starts [block] on [receiver] in this thread with [scope] as its completion. */
  fun w(scope: Continuation<Any?>, receiver: Any?, block: suspend (Any?) -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(receiver, scope)
}
