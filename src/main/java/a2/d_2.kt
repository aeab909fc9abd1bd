package a2

/** Holds a loaded ad [c], its request [d] and the cache [e]. */
class d_2(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?)
