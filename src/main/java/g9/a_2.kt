package g9

import com.google.zxing.BarcodeFormat

object a_2 {
  /** The name of the barcode format numbered [format] from 1. */
  fun y(format: Int): String = BarcodeFormat.values()[format - 1].name
}
