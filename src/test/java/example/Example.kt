/*
 * Runs under Robolectric so Android classes resolve on the JVM; the single test asserts nothing
 * and only prints, so it fails solely when one of these calls throws.
 */
package example

import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Builds an HTTP header list and a UPC-A barcode through the two adapters, and prints them. */
@RunWith(RobolectricTestRunner::class)
class Example {
  @Test
  fun run() {
    val headers = MultiTypeWrapper(15)
    headers.addPair("Accept", "text/html")
    headers.addNameValue("X-Trace", "  42 ")
    headers.addPair("accept", "*/*")
    headers.addPair("Host", "example.org")
    headers.removeByName("ACCEPT")
    println("headers: " + headers.buildStringArray().namesAndValues.toList())
    val barcode = ObjectAdapter(18).e("036000291452", 15, null)
    println("UPC-A 036000291452, ${barcode.width} modules:")
    // Prints one character per module of row 0, '#' where get returns true and '.' otherwise,
    // across the full width.
    println((0 until barcode.width).joinToString("") { if (barcode.get(it, 0)) "#" else "." })
  }
}
