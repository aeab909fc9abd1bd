/*
 * Checks several small adapter kinds. It covers reflective construction and how its failure is
 * unwrapped, and stepping a pager back only while user input is enabled. It also checks database
 * and preference paths beside the files folder, file copying and the Chartboost storage path. The
 * last two cover a read-only live view of a set and hiding the soft keyboard. Each test builds its
 * adapter directly from the object it wraps, so no state is shared between tests.
 */
package app

import android.app.Activity
import android.os.Environment
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewpager2.widget.b_2
import app.adapter.ObjectAdapter
import app.webmessage.MultiTypeWrapper
import e2.i_2
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdapterKindsTest {
  /**
   * Its constructor always throws, so reflective construction fails with the IllegalStateException
   * wrapped by the reflection call.
   */
  class Failing {
    init {
      throw IllegalStateException("boom")
    }
  }

  @Test
  fun constructorMakesAnInstanceAndUnwrapsItsFailure() {
    assertTrue(ObjectAdapter(ArrayList::class.java.getConstructor(), 0).j() is ArrayList<*>)
    // The failure surfaces as a RuntimeException whose direct cause is the constructor's own
    // exception, not the reflection wrapper.
    val failed = assertThrows(RuntimeException::class.java) { ObjectAdapter(Failing::class.java.getConstructor(), 0).j() }
    assertTrue(failed.cause is IllegalStateException)
  }

  @Test
  fun pagerMovesBackOnlyWithUserInputEnabled() {
    val pager = b_2(RuntimeEnvironment.getApplication())
    // Starting at item 2, one accessibility action moves the pager to item 1.
    pager.e(2, false)
    MultiTypeWrapper(i_2(pager), 0).e(pager)
    assertEquals(1, pager.getCurrentItem())
    // With user input disabled the same action leaves the item at 1.
    pager.s = false
    MultiTypeWrapper(i_2(pager), 0).e(pager)
    assertEquals(1, pager.getCurrentItem())
  }

  @Test
  fun pathsSitBesideTheFilesFolder() {
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    val adapter = ObjectAdapter(activity, object : q7.d_2 {})
    val data = activity.filesDir.parent
    // Database files sit in databases beside the files folder, under the name as given.
    assertEquals("$data/databases/a.db", adapter.databasePath("a.db"))
    // A preferences name gains .xml, but x.xml keeps its single suffix.
    assertEquals("$data/shared_prefs/settings.xml", adapter.sharedPrefsPath("settings"))
    assertEquals("$data/shared_prefs/x.xml", adapter.sharedPrefsPath("x.xml"))
    // Asking for the paths also creates both folders.
    assertTrue(File("$data/databases").isDirectory && File("$data/shared_prefs").isDirectory)
  }

  @Test
  fun copyFileOverwritesAndChartboostPathIsMade() {
    val dir = File.createTempFile("copy", "").apply { delete(); mkdirs() }
    val source = File(dir, "source").apply { writeText("new") }
    val destination = File(dir, "destination").apply { writeText("old and longer") }
    // Copying replaces the whole destination, so no tail of the longer old text survives.
    ObjectAdapter.copyFile(source.path, destination.path)
    assertEquals("new", destination.readText())
    // A missing source throws nothing and leaves the destination as it was.
    ObjectAdapter.copyFile(File(dir, "missing").path, destination.path)
    assertEquals("new", destination.readText())
    val path = ObjectAdapter.chartboostPath("videos", "a.mp4")
    assertEquals(Environment.getExternalStorageDirectory().absolutePath + "/chartboost/videos/a.mp4", path)
    // Building the path also creates its parent folder under external storage.
    assertTrue(File(path).parentFile!!.isDirectory)
  }

  @Test
  fun snapshotIsAReadOnlyLiveView() {
    val adapter = ObjectAdapter(0)
    val snapshot = adapter.snapshot()
    @Suppress("UNCHECKED_CAST")
    (adapter.target as HashSet<Any?>).add("x")
    assertEquals(setOf("x"), snapshot)
    @Suppress("UNCHECKED_CAST")
    assertThrows(UnsupportedOperationException::class.java) { (snapshot as MutableSet<Any?>).add("y") }
  }

  @Test
  fun hideKeyboardHidesItFromTheViewsWindow() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val view = EditText(activity)
    activity.setContentView(view)
    val input = activity.getSystemService(InputMethodManager::class.java)!!
    input.showSoftInput(view, 0)
    ObjectAdapter(view, 0).hideKeyboard()
    assertFalse(shadowOf(input).isSoftInputVisible)
    // A null view is a no-op rather than a crash.
    ObjectAdapter(null, 0).hideKeyboard()
  }
}
