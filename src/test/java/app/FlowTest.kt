/*
 * Checks the flow adapters. Kind 1 stops after the first value but rethrows an abort owned by
 * another collection. A state-flow wrapper gives the current value both directly and by
 * collection. The adapter forwards plain, block-built and scoped upstream flows. It also rejects
 * emission from a different coroutine context.
 */
package app

import ac.g1
import ac.s_2
import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import bc.a_2
import h2.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
  @Test
  fun kindOneYieldsTheFirstValueAndPassesOnAnotherOwnersAbort() = runBlocking {
    // Kind 1 stops the upstream after a, so b and c are never emitted.
    assertEquals(listOf("a"), MultiTypeWrapper(f_2(listOf("a", "b", "c")), 1).toList())
    val foreign = a_2(Any())
    // The downstream throws an abort made by a different owner; it must not be taken as this
    // flow's own stop, so the same instance escapes.
    val thrown = runCatching { MultiTypeWrapper(f_2(listOf("a")), 1).collect { throw foreign } }.exceptionOrNull()
    assertSame(foreign, thrown)
  }

  @Test
  fun stateFlowGivesItsValue() = runBlocking {
    val wrapper = MultiTypeWrapper(g1("v"), 0)
    assertEquals("v", wrapper.getValue())
    assertEquals("v", wrapper.first())
  }

  @Test
  fun objectAdapterCollectsEachKind() = runBlocking {
    assertEquals(listOf(1, 2), ObjectAdapter(flowOf(1, 2), 1).toList())
    assertEquals(listOf(1, 2), ObjectAdapter { emit(1); emit(2) }.toList())
    assertEquals(listOf(3, 4), ObjectAdapter(s_2(flowOf(3, 4)), 3).toList())
    val escaping = ObjectAdapter { withContext(Dispatchers.Default) { emit(1) } }
    // Emitting from another dispatcher breaks the context check and fails with
    // IllegalStateException.
    assertThrows(IllegalStateException::class.java) { runBlocking { escaping.toList() } }
    // The lambda's last expression sets runBlocking's type, and JUnit needs the test method to
    // return nothing.
    Unit
  }
}
