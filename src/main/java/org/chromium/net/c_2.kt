package org.chromium.net

import java.nio.channels.FileChannel

/** The upload file-channel provider. */
interface c_2 {
  fun c(): FileChannel
}
