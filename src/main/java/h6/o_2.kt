/*
 * Turns contents, a format number and optional hints into a barcode BitMatrix.
 */
package h6

import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** The barcode writer. */
interface o_2 {
  fun e(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix
}
