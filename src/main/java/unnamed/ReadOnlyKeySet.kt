/*
 * Presents a HashTable's keys as a read-only Set view with no copy. Size, emptiness and membership
 * go straight to the table. Iteration reads the table's metadata words, each covering eight slots,
 * and yields the keys whose metadata byte is below 0x80.
 */
package unnamed

internal class ReadOnlyKeySet<K, V>(private val map: HashTable<K, V>) : Set<K> {
    override val size: Int get() = map.size
    override fun contains(element: K): Boolean = map.containsKeyProbe(element)
    override fun containsAll(elements: Collection<K>): Boolean {
        if (elements.isEmpty()) return true
        for (e in elements) {
            if (!map.containsKeyProbe(e)) return false
        }
        return true
    }
    override fun isEmpty(): Boolean = map.isEmpty()
    override fun iterator(): Iterator<K> = iterator {
        val keys = map.keys
        val metadata = map.metadata
        // For any i below lastIndex, i - lastIndex is negative, its inverse is non-negative, and
        // ushr 31 gives 0, so bitCount is 8. At i equal to lastIndex the inverse is -1, ushr 31
        // gives 1, and bitCount is 7.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups of eight slots that hold no live key
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // The last group may be only partly used
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                // Slot j of group i maps to key index i*8+j. For example, group 2, byte 3 is key
                // 19.
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        @Suppress("UNCHECKED_CAST")
                        yield(keys[(i shl 3) + j] as K)
                    }
                    // Shifts the next slot's metadata byte into the low eight bits for the next
                    // test.
                    slot = slot shr 8
                }
                // A count below eight means the last group was just scanned, so iteration stops
                // here.
                if (bitCount != 8) return@iterator
            }
        }
    }
}
