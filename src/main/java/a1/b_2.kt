package a1

import android.widget.EditText

/** Of kind 29 a web message port, whose [d] holds its boundary port. */
class b_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
  @JvmField var d: Any? = null

  constructor(editText: EditText) : this(17, false) {
    d = editText
  }
}
