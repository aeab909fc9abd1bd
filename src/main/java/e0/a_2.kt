package e0

import android.database.Cursor
import android.net.Uri

/** The content query wrapper. */
interface a_2 {
  fun d(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

  fun close()
}
