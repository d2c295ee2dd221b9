/*
 * Wraps a stream and forwards reads, skip and close to it. available() reports a fixed large count
 * until any read returns -1, and from then on it reports 0.
 */
package unnamed

import java.io.InputStream

class LimitedInputStream(val wrapped: InputStream) : InputStream() {

    var remaining = 0x40000000 // 1 GB

    override fun available(): Int = remaining

    override fun close() = wrapped.close()

    override fun read(): Int =
        wrapped.read().also { readValue ->
            if (readValue == -1) remaining = 0
        }

    /**
     * skip leaves remaining untouched.
     */
    override fun skip(byteCount: Long): Long = wrapped.skip(byteCount)

    override fun read(b: ByteArray): Int =
        wrapped.read(b).also { readValue ->
            if (readValue == -1) remaining = 0
        }

    override fun read(b: ByteArray, off: Int, len: Int): Int =
        wrapped.read(b, off, len).also { readValue ->
            if (readValue == -1) remaining = 0
        }

}
