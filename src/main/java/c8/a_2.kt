package c8

/** The ad cache: [b] maps a request's key to its loaded ad. */
class a_2 {
  @JvmField val b = HashMap<String, Any>()
}
