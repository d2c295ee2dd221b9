/*
 * Shows a HashTable's entries as a read-only set. Size and emptiness come from the table, and
 * membership compares the table's value for the key. The iterator walks the control words in
 * groups of eight slots and yields a KeyValueEntry for each occupied slot.
 */
package unnamed

internal class ReadOnlyEntrySet<K, V>(private val map: HashTable<K, V>) :
    Set<Map.Entry<K, V>> {
    override fun contains(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        return value == element.value
    }
    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean = elements.all { map[it.key] == it.value }
    override fun isEmpty(): Boolean = map.isEmpty()
    override val size: Int get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return iterator {
            val control = map.containsKey
            val lastIndex = control.size - 2
            for (group in 0..lastIndex) {
                var bitset = control[group]
                // Groups whose slots are all empty or deleted are skipped
                if (bitset.inv() shl 7 and bitset and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // The last group holds only 7 usable slots
                    val bitCount = 8 - (group - lastIndex).inv().ushr(31)
                    for (slot in 0 until bitCount) {
                        if (bitset and 0xffL < 0x80L) {
                            // The slot index is group times eight plus slot; for example, group 2,
                            // slot 3 reads index 19.
                            val index = (group shl 3) + slot
                            val k = map.containsKeyProbe[index]
                            val v = map.values[index]
                            yield(KeyValueEntry(k, v))
                        }
                        // Shifting moves the next slot's control byte into the low eight bits.
                        bitset = bitset shr 8
                    }
                    if (bitCount != 8) break
                }
            }
        }
    }
}
