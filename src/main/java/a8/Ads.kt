package a8

/** The load listener. */
interface b_2 {
  fun onAdLoaded()
}

/** An ad request, keyed by [a]. */
class c_2(@JvmField val a: String)
