/*
 * Serves a response body from a file through Okio. The file opens lazily on the first source()
 * call, and that buffered source is reused afterwards. close() marks the body closed and quietly
 * closes the source and the optional extra Closeable.
 */
package unnamed

import java.io.Closeable
import java.io.IOException

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class CachedFileSource2(
    private val path: Path,
    private val fileSystem: FileSystem,
    private val cacheKey: String,
    private val closeable: Closeable?
) : ResponseBodyBase() {

    private var closed = false
    private var bufferedSource: BufferedSource? = null

    override fun getBodyHolder(): ResponseBodyBase.BodyHolder? = null

    @Synchronized override fun close() {
        closed = true
        bufferedSource?.closeQuietly()
        closeable?.closeQuietly()
    }

    @Synchronized @Throws(IOException::class) override fun source(): BufferedSource {
        // Calling source() after close() throws IllegalStateException with the message "closed".
        check(!closed) { "closed" }
        return bufferedSource ?: fileSystem.source(path).buffer().also {
            bufferedSource = it
        }
    }
}
