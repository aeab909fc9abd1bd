package m6

/** The object constructor. */
interface d_2 {
  fun j(): Any?
}
