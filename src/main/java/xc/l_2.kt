package xc

/** HTTP header checks. */
object l_2 {
  /** A name is not empty and holds visible ASCII only. */
  fun l(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for ((index, char) in name.withIndex()) {
      require(char in '!'..'~') { "Unexpected char 0x%02x at %d in header name: %s".format(char.code, index, name) }
    }
  }

  /** A value holds tabs, spaces and visible ASCII only. */
  fun q(value: String, name: String) {
    for ((index, char) in value.withIndex()) {
      require(char == '\t' || char in ' '..'~') {
        "Unexpected char 0x%02x at %d in %s value".format(char.code, index, name)
      }
    }
  }
}
