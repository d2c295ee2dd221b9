/*
 * Wraps a BufferedSource so it can be read whole into a Buffer and closed. Two wrappers are equal
 * exactly when their sources are equal.
 */
package unnamed

import okio.Buffer
import okio.BufferedSource

class SourceResponseBody(val source: BufferedSource) : AutoCloseable {

    /** Reads the whole [source] into [buffer]. */
    fun readInto(buffer: Buffer) {
        source.readAll(buffer)
    }

    override fun close() {
        source.close()
    }

    override fun equals(other: Any?) = when {
        other !is SourceResponseBody -> false
        source != other.source -> false
        else -> true
    }

    override fun hashCode() = source.hashCode()

    override fun toString() = "SourceResponseBody(source=$source)"
}
