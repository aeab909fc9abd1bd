package g

/** The activity-result callback. */
interface a_2 {
  fun b(obj: Any?)
}
