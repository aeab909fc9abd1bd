/*
 * Checks adapters that build or open channels of data. The header builder keeps insertion order,
 * drops every entry of a removed name whatever its case, trims values and rejects bad names and
 * values. The UPC-A writer encodes UPC-A as EAN-13 with a leading zero and refuses other formats.
 * File channels are made from a File or a ParcelFileDescriptor, and anything that is not a regular
 * file is refused. The content query wrapper passes the arguments to the provider, releases its
 * client on close and yields null for an unknown authority.
 */
package app

import android.content.ContentProvider
import android.content.ContentProviderClient
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import java.io.File
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
  /**
   * A provider that echoes each query: one row holding the selection text and the single selection
   * argument.
   */
  class Provider : ContentProvider() {
    override fun onCreate() = true

    /**
     * single throws unless exactly one argument is given, and null arguments become a null column.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
      MatrixCursor(arrayOf("selection", "arg")).apply { addRow(arrayOf(selection, args?.single())) }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
  }

  @Test
  fun headersKeepTheirOrderAndDropRemovedNames() {
    val headers = MultiTypeWrapper(15)
    headers.addPair("Accept", "a")
    // Kind 15 builds headers; a second Accept with different case is added as a separate entry.
    headers.addPair("accept", "b")
    // This entry point trims the value, so 7 is stored without spaces.
    headers.addNameValue("X-Id", " 7 ")
    headers.addPair("Host", "h")
    // Removal ignores case, so both Accept entries go and the rest keep their order.
    headers.removeByName("ACCEPT")
    // The built list alternates names and values.
    assertArrayEquals(arrayOf("X-Id", "7", "Host", "h"), headers.buildStringArray().namesAndValues)
    // Names must be non-empty visible ASCII, so an empty name and one holding a space are refused;
    // a value may not hold a newline.
    assertThrows(IllegalArgumentException::class.java) { headers.addPair("", "v") }
    assertThrows(IllegalArgumentException::class.java) { headers.addPair("Bad Name", "v") }
    assertThrows(IllegalArgumentException::class.java) { headers.addPair("Host", "x\n") }
  }

  @Test
  fun upcAIsEncodedAsEan13WithALeadingZero() {
    val expected = EAN13Writer().encode("0036000291452", BarcodeFormat.EAN_13, 0, 0)
    // Format 15 picks index 14, UPC_A; the twelve digits come out as the EAN-13 pattern of the
    // same digits with a leading 0.
    assertEquals(expected, ObjectAdapter(18).e("036000291452", 15, null))
    // Format 8 is EAN_13, which this writer refuses, and its message names the format it got.
    val refused = assertThrows(IllegalArgumentException::class.java) { ObjectAdapter(18).e("036000291452", 8, null) }
    assertTrue(refused.message!!.contains("EAN_13"))
  }

  @Test
  fun fileChannelsReadTheFileAndRefuseAPipe() {
    val file = File.createTempFile("upload", ".bin").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    fun FileChannel.bytes() = Channels.newInputStream(this).use { it.readBytes() }
    assertArrayEquals(byteArrayOf(1, 2, 3), MultiTypeWrapper(file, 0).c().bytes())
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    // A read-only descriptor of the same file gives the same three bytes.
    assertArrayEquals(byteArrayOf(1, 2, 3), ObjectAdapter(descriptor, 0).c().bytes())
    // Robolectric backs a pipe with a file: this one reports what Android reports for a pipe.
    val pipe = object : ParcelFileDescriptor(ParcelFileDescriptor.createPipe()[0]) {
      override fun getStatSize() = -1L
    }
    // A stat size of -1 marks the descriptor as not a regular file, so no channel is made.
    val refused = assertThrows(IllegalArgumentException::class.java) { ObjectAdapter(pipe, 0).c() }
    assertTrue(refused.message!!.startsWith("Not a file"))
    // After the refusal the descriptor is already closed, so reading its fd throws.
    assertThrows(IllegalStateException::class.java) { pipe.fd }
  }

  @Test
  fun contentQueryAsksTheProvider() {
    Robolectric.setupContentProvider(Provider::class.java, "app.test")
    val app = RuntimeEnvironment.getApplication()
    val uri = Uri.parse("content://app.test/items")
    val adapter = ObjectAdapter(app, uri)
    // The wrapper adds its own selection, and the provider shows it received query = ? with q as
    // the argument.
    adapter.d(uri, null, arrayOf("q"))!!.use { cursor ->
      assertTrue(cursor.moveToFirst())
      assertEquals("query = ?", cursor.getString(0))
      assertEquals("q", cursor.getString(1))
    }
    adapter.close()
    // Closing the wrapper releases the ContentProviderClient it holds.
    assertTrue(shadowOf(adapter.target as ContentProviderClient).isReleased)
    // No provider is registered for this authority, so the query yields null rather than throwing.
    assertNull(ObjectAdapter(app, Uri.parse("content://none/items")).d(uri, null, null))
  }
}
