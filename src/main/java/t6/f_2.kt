/*
 * Writes EAN-13 bar patterns with ZXing, mapping the 1-based format number onto BarcodeFormat's
 * declaration order and passing zero width and height.
 */
package t6

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import h6.o_2
import java.util.EnumMap

/** Kind 0: the EAN-13 writer. Formats are BarcodeFormat's, numbered from 1. */
class f_2(kind: Int) : o_2 {
  /**
   * Format 8 picks index 7, EAN_13; format 0, or one past the enum's size, throws
   * ArrayIndexOutOfBoundsException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun e(contents: String?, format: Int, hints: EnumMap<*, *>?): BitMatrix =
    EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, hints as Map<EncodeHintType, *>?)
}
