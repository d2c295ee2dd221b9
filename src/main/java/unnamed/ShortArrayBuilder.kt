/*
 * Growable ShortArray buffer whose build copies out the first size values.
 */
package unnamed

class ShortArrayBuilder : PackedBuilder<ShortArray>() {
    /**
     * Being lateinit, the buffer must be assigned before ensureCapacity or build is called.
     */
    lateinit var buffer: ShortArray
    @JvmField var size = 0
    override fun build(): ShortArray = buffer.copyOf(size)
    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows at least twofold: requesting 5 on a 3-element buffer gives 6, and requesting
            // 10 gives 10.
            val newSize = (buffer.size * 2).coerceAtLeast(capacity)
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun size(): Int = size
}
