/*
 * Writes values as JSON text to a JsonStringWriter: byte, short and int are widened to Long,
 * strings are appended quoted and chars go raw into the sink's buffer. flush and reset do nothing,
 * and close only clears isOpen.
 */
package unnamed

open class ValueWriter(val sink: JsonStringWriter) {
    var isOpen = true

    open fun flush() {}

    open fun reset() {}

    open fun writeByte(value: Byte) {
        sink.appendLong(value.toLong())
    }

    open fun writeInt(value: Int) {
        sink.appendLong(value.toLong())
    }

    open fun writeLong(value: Long) {
        sink.appendLong(value)
    }

    open fun writeShort(value: Short) {
        sink.appendLong(value.toLong())
    }

    open fun writeString(value: String) {
        sink.appendQuotedString(value)
    }

    fun writeChar(value: Char) {
        // Grows the buffer to hold one more char before size is used as the write index and
        // incremented.
        sink.ensureCapacity(sink.size, 1)
        sink.array[sink.size++] = value
    }

    open fun close() {
        isOpen = false
    }
}
