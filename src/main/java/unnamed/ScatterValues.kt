/*
 * Gives a read-only Collection view over a HashTable's values. Size, emptiness and membership
 * checks pass straight to the map, so the view always reflects its current contents. Iteration
 * scans the metadata words lazily and yields the values of full slots.
 */
package unnamed

internal class ScatterValues<K, V>(
    val map: HashTable<K, V>
) : Collection<V> {
    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override fun containsAll(elements: Collection<V>): Boolean {
        if (elements.isEmpty()) return true
        return elements.all { element -> map.containsValue(element) }
    }

    /**
     * Each 64-bit metadata word covers eight slots, one byte each, and a value's index is the word
     * index times eight plus the byte position.
     */
    override fun iterator(): Iterator<V> = iterator {
        val lastIndex = map.metadata.size - 2
        val metadata = map.metadata
        val values = map.values
        var index = 0
        while (index <= lastIndex) {
            val _8_zeros = -0x7f7f7f7f7f7f7f80L
            var slot = metadata[index]
            // Groups without any full slot are skipped
            if ((slot.inv() shl 7).and(slot).and(_8_zeros) != (_8_zeros)) {
                // Gives 8 for every word before lastIndex and 7 for the word at lastIndex. At
                // lastIndex, (0).inv() is -1 and the unsigned shift yields 1.
                val _8 = 8.minus((index - lastIndex).inv().ushr((Int.SIZE_BITS - 1)))
                for (i in 0 until _8) {
                    // A metadata byte below 0x80 marks a full slot
                    if ((slot and 0xff) < 128) {
                        yield(values[(index shl 3) + i])
                    }
                    slot = slot shr 8
                }
                // A short count happens only on the final word, so the scan ends there.
                if (_8 != 8) break
            }
            if (index == lastIndex) break
            index += 1
        }
    }
}
