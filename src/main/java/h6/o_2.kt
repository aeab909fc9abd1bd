package h6

import java.util.EnumMap
import p6.b_2

/** The barcode writer. */
interface o_2 {
  fun e(contents: String?, format: Int, hints: EnumMap<*, *>?): b_2
}
