package vb

import java.nio.charset.Charset

object j {
  fun H0(s: String): CharSequence = s.trim()
}

object a_2 {
  val a: Charset = Charsets.UTF_8
}
