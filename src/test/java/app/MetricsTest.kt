/*
 * Checks metrics output. A formatted record names its funnel event from the time fields that are
 * set, and lists only the builder fields that are not null. A payload carries the metric as a key
 * and value pair. It adds device and SDK info only when a funnel time is set. The app version is
 * shared static state, so the test resets it.
 */
package app

import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import v2.d_2
import v2.m_2

@RunWith(RobolectricTestRunner::class)
class MetricsTest {
  @Test
  fun formattedRecordNamesTheFunnelEvent() {
    val wrapper = MultiTypeWrapper(17)
    wrapper.setFieldValue("x")
    (wrapper.payload as m_2).apply { i = 5L; h = 6L }
    val record = wrapper.buildFormattedRecord()!!
    val data = record.getJSONObject("Data")
    assertEquals("aps_android_sdk", data.getString("eventSource"))
    assertEquals("fe", data.getString("eventName"))
    assertEquals("funnel", data.getString("eventCategory"))
    // Null fields are left out, and the exact string relies on the properties keeping the order
    // they were put in.
    assertEquals("""{"c":"x","h":6,"i":5}""", data.getJSONObject("eventProperties").toString())
    assertTrue(record.has("PartitionKey"))
    // Each pass sets one time field, or none, and checks the event name it yields; with no times
    // the name is empty.
    for ((field, name) in listOf("h" to "ae", "k" to "ce", "g" to "be", "j" to "ie", "l" to "vce", null to "")) {
      val other = MultiTypeWrapper(17)
      field?.let { m_2::class.java.getField(it).set(other.payload, 1L) }
      assertEquals(name, other.buildFormattedRecord()!!.getJSONObject("Data").getString("eventName"))
    }
  }

  @Test
  fun payloadCarriesTheMetricAndDeviceInfoOnlyWhenAsked() {
    val builder = m_2().apply { c = "key"; b = "value" }
    val plain = ObjectAdapter(d_2(builder), 0).buildPayload()
    assertEquals(1, plain.getInt("v"))
    val aps = plain.getJSONObject("aps")
    assertTrue(aps.has("t") && aps.has("id"))
    assertEquals("""[{"key":"value"}]""", aps.getJSONArray("m").toString())
    // No funnel time is set, so neither device info nor SDK info is added.
    assertFalse(aps.has("di") || aps.has("s"))
    // Setting the bid time makes the metric record a funnel event, which brings device and SDK
    // info in.
    builder.g = 1L
    s2.a_2.f = "2.0"
    try {
      val full = ObjectAdapter(d_2(builder), 0).buildPayload().getJSONObject("aps")
      val device = full.getJSONObject("di")
      assertEquals(listOf("dm", "dp", "md", "os", "ov"), device.keys().asSequence().sorted().toList())
      assertEquals("""{"av":"2.0"}""", full.getJSONObject("s").toString())
    } finally {
      s2.a_2.f = null
    }
  }
}
