/*
 * Collects booleans in a growable buffer and copies out the first position entries; buffer is
 * lateinit, so it must be assigned before ensureCapacity or build.
 */
package unnamed

class BooleanListBuilder : PrimitiveArrayBuffer<BooleanArray>() {
    lateinit var buffer: BooleanArray

    var position: Int = 0

    public override fun ensureCapacity(minCapacity: Int) {
        val buffer = buffer
        if (buffer.size < minCapacity) {
            // Grows to double the size or to minCapacity, whichever is larger: size 4 asked for 5
            // becomes 8, asked for 10 becomes 10.
            var newSize = buffer.size * 2
            if (minCapacity > newSize) newSize = minCapacity
            this.buffer = buffer.copyOf(newSize)
        }
    }

    public override fun count(): Int = position

    public override fun build(): BooleanArray = buffer.copyOf(position)
}
