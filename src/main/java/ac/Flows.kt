package ac

import bc.a_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A read-only state flow. */
interface e1_2 : Flow<Any?> {
  fun getValue(): Any?
}

/** The state flow: collecting it gives the current value and any later one. */
class g1(value: Any?) : e1_2 {
  private val state = MutableStateFlow(value)

  override fun getValue(): Any? = state.value

  override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)
}

/** Kind 2 keeps the first value in [ref], hands it on, then aborts the collection of [owner]. */
class g_2(
  private val ref: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<Any?>, private val owner: Any, kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    ref.element = value
    downstream.emit(value)
    throw a_2(owner)
  }
}

/** Kind 0 hands each value on unchanged. */
class p0_2(private val collector: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = collector.emit(value)
}

/** An upstream flow that [i0_2] collects inside a scope. */
class s_2(upstream: Flow<Any?>) : Flow<Any?> by upstream

/** Kind 4 collects [source] into [collector]. */
class i0_2(private val source: s_2, private val collector: FlowCollector<Any?>, completion: Continuation<*>?, kind: Int) :
  suspend (Any?) -> Any? {
  override suspend fun invoke(receiver: Any?): Any? = source.collect(collector)
}

/** Arguments of an InputContentInfo for SDKs below 25. */
class r0(@JvmField val uri: Any?, @JvmField val description: Any?, @JvmField val linkUri: Any?, @JvmField val kind: Int)
