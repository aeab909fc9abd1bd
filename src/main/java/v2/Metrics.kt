package v2

/**
 * The APS metrics builder: [c] names the metric and [b] is its value; g to l are the times of the
 * funnel events: g bid, h ad load, i fetch, j impression, k click, l video completed.
 */
class m_2 {
  @JvmField var b: String? = null
  @JvmField var c: String? = null
  @JvmField var g: Long? = null
  @JvmField var h: Long? = null
  @JvmField var i: Long? = null
  @JvmField var j: Long? = null
  @JvmField var k: Long? = null
  @JvmField var l: Long? = null

  /** The metric's key. */
  fun a(): String? = c

  /** Device and SDK info go with a metric that records funnel events. */
  fun b(): Boolean = listOf(g, h, i, j, k, l).any { it != null }

  /** The metric's value. */
  fun c(): Any? = b
}

/** A metrics event made from the builder [a]. */
class d_2(@JvmField val a: m_2)

object k_2 {
  fun f(a: String, b: String): String = a + b

  fun g(a: String, b: String, c: String): String = a + b + c
}
