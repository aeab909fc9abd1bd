package i0

/** The result diagnostics callback. */
interface r_2 {
  fun a(code: Int, data: Any?)
}
