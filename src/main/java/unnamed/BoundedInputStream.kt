/*
 * Wraps a stream and forwards every read, skip and close to it, reporting a fixed large available
 * count until some read returns end of stream.
 */
package unnamed

import java.io.InputStream

class BoundedInputStream(val wrapped: InputStream) : InputStream() {
    // Reports a large size as available until the wrapped stream hits its end.
    var remaining = 1073741824

    override fun available(): Int = remaining

    override fun close() = wrapped.close()

    override fun read(): Int = wrapped.read().also { result ->
        if (result == -1) remaining = 0
    }

    /**
     * Skipping never changes remaining, even past the end.
     */
    override fun skip(n: Long): Long = wrapped.skip(n)

    override fun read(b: ByteArray?): Int = wrapped.read(b).also { result ->
        if (result == -1) remaining = 0
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int = wrapped.read(b, off, len).also { result ->
        if (result == -1) remaining = 0
    }
}
