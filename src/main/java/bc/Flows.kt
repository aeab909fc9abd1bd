package bc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.FlowCollector

/** Aborts the collection that [b] owns. */
class a_2(@JvmField val b: Any) : CancellationException("Flow was aborted, no more elements needed")

/** Hands values on only from the coroutine context it was made for, until it is released. */
class p_2(private val collector: FlowCollector<Any?>, private var context: CoroutineContext?) :
  FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    check(coroutineContext == context) { "Flow invariant is violated: emission from another coroutine context" }
    collector.emit(value)
  }

  fun releaseIntercepted() {
    context = null
  }
}

/** The scope: resumes [uCont] with the outcome of the block it completes. */
class l_2(private val uCont: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
  override fun resumeWith(result: Result<Any?>) = uCont.intercepted().resumeWith(result)
}
