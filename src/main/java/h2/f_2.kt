package h2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting it emits the elements of [c] in order. */
class f_2(@JvmField val c: Any?) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    for (element in c as Iterable<*>) collector.emit(element)
  }
}
