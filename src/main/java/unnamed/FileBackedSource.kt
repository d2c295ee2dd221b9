/*
 * Response body that returns fixed metadata and serves a preset buffered source under the instance
 * lock. Closing sets the closed flag first and then closes the source quietly, so any later
 * source() call fails the closed check with IllegalStateException.
 */
package unnamed

import java.io.File
import okio.BufferedSource
import okio.FileSystem

class FileBackedSource(
    private val source: BufferedSource?,
    private val fileProvider: () -> File,
    private val metadata: ResponseBody.BodyHolder,
) : ResponseBody() {
    private var closed = false

    override fun bodyHolder(): ResponseBody.BodyHolder {
        return metadata
    }

    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }

        val source = this.source
        if (source == null) {
            val fileSystem = FileSystem.Companion
            throw NullPointerException()
        }
        return source
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.closeQuietly()
    }
}
