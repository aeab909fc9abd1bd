/*
 * Builds a platform InputContentInfo from a content URI, description and optional link URI.
 */
package l0

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** Wraps an InputContentInfo. */
class e_2(uri: Uri, description: ClipDescription, linkUri: Uri?) {
  @JvmField val info = InputContentInfo(uri, description, linkUri)
}
