/*
 * Base for a closeable response body that exposes a body holder and an okio source, which may
 * throw IOException.
 */
package unnamed

import okio.BufferedSource
import java.io.Closeable
import java.io.IOException

abstract class ResponseBodyBase  : Closeable {
    abstract fun getBodyHolder(): BodyHolder

    @Throws(IOException::class)
    abstract fun source(): BufferedSource

    abstract class BodyHolder
}
