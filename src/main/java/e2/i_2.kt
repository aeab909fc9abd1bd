package e2

/** Holds the pager [e]. */
class i_2(@JvmField val e: Any?)
