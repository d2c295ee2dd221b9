/*
 * Gives locked access to a file at a fixed path until it is closed. path() and source() both check
 * the closed flag under one shared lock. The first source() call opens a buffered reader on the
 * file system, and later calls return that same reader. close() sets the flag, then closes the
 * reader and the optional extra resource.
 */
package unnamed

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

class CachedFileSource(
    @JvmField val path: Path,
    override val fileSystem: FileSystem,
    @JvmField val cacheKey: String,
    @JvmField val resource: AutoCloseable?
) : FileSource {

    /**
     * Guards closed and source, so an open and a close cannot interleave.
     */
    @JvmField val lock = Any()
    @JvmField var source: BufferedSource? = null
    @JvmField var closed = false

    override val metadata: FileSource.Metadata?
        get() = null

    override fun path(): Path {
        synchronized(lock) {
            check(!closed) { "closed" }
            return path
        }
    }

    @Throws(IOException::class)
    override fun source(): BufferedSource {
        synchronized(lock) {
            check(!closed) { "closed" }
            // The cached reader is returned as-is, so every caller shares one read position.
            source?.let { return it }

            return fileSystem.source(path).buffer().also { source = it }
        }
    }

    override fun close() {
        synchronized(lock) {
            // The flag is set first, so any later path() or source() call fails its check even if
            // a close below throws.
            closed = true
            // Runtime exceptions are rethrown, other close failures are ignored.
            source?.let {
                try {
                    it.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
            resource?.let {
                try {
                    it.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
            }
        }
    }
}
