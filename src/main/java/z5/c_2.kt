package z5

import org.json.JSONObject
import v2.d_2

class c_2(private val obj: Any?, kind: Int) {
  /** Kind 20: the fields of the event's builder that are set. */
  fun m(): JSONObject {
    val builder = (obj as d_2).a
    return JSONObject().put("b", builder.b).put("c", builder.c).put("g", builder.g).put("h", builder.h)
      .put("i", builder.i).put("j", builder.j).put("k", builder.k).put("l", builder.l)
  }
}
