package h2

import ac.i_2
import ac.j

/** Collecting it emits the elements of [c] in order. */
class f_2(@JvmField val c: Any?) : i_2 {
  override suspend fun collect(collector: j) {
    for (element in c as Iterable<*>) collector.emit(element)
  }
}
