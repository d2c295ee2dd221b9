/*
 * Collects bytes in a buffer that grows on demand and must be assigned before use; length marks
 * the valid prefix, and build copies out only that prefix.
 */
package unnamed

class ByteArrayBuilder : ArrayBuilderBase<ByteArray>() {
    lateinit var buffer: ByteArray
    var length: Int = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        val buffer = this.buffer
        if (buffer.size < requiredCapacity) {
            val doubled = buffer.size * 2
            // The new size is the larger of double the current size and the required size; e.g.
            // size 8 needing 20 grows to 20, and size 8 needing 10 grows to 16.
            this.buffer = buffer.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    override fun size(): Int = length

    override fun build(): ByteArray = buffer.copyOf(length)
}
