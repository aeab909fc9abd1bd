package nc

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

/** A reader of [stream] in [charset]. */
class j(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
