/*
 * Min-heap of Long keys with stable slot handles. keys and slots are parallel arrays indexed by
 * heap position. positions maps each used slot to its heap index, and each free slot to the next
 * free slot. All three arrays are lateinit and must be assigned before the first insert.
 */
package unnamed

internal class LongIndexedMinHeap() {
    lateinit var keys: LongArray
    lateinit var slots: IntArray
    lateinit var positions: IntArray
    var freeSlot: Int = 0
    var size: Int = 0

    fun insert(key: Long): Int {
        val i = size
        if (i + 1 > keys.size) {
            val newCapacity = keys.size * 2
            val newKeys = LongArray(newCapacity)
            val newSlots = IntArray(newCapacity)
            keys.copyInto(newKeys)
            slots.copyInto(newSlots)
            keys = newKeys
            slots = newSlots
        }

        val hole = size++

        if (freeSlot >= positions.size) {
            val oldLen = positions.size
            val newLen = oldLen * 2
            // Unused slots form a free list: each entry points to the next free slot
            val newPositions = IntArray(newLen) { it + 1 }
            positions.copyInto(newPositions)
            positions = newPositions
        }

        val slot = freeSlot
        // Pops the free-list head.
        freeSlot = positions[slot]

        var idx = hole
        keys[idx] = key
        slots[idx] = slot
        positions[slot] = idx

        while (idx > 0) {
            // Index 5 gives (6 ushr 1) - 1 = 2; indices 1 and 2 both give 0.
            val parent = ((idx + 1) ushr 1) - 1
            // Sifting stops on an equal key.
            if (keys[parent].compareTo(key) > 0) {
                swap(parent, idx)
                idx = parent
            } else {
                break
            }

        }
        return slot
    }

    fun swap(index: Int, otherIndex: Int) {
        val keys = keys
        val slots = slots
        val positions = positions

        val temp = keys[index]
        keys[index] = keys[otherIndex]
        keys[otherIndex] = temp

        val sIndex = slots[index]
        val sOther = slots[otherIndex]
        slots[index] = slots[otherIndex]
        slots[otherIndex] = sIndex

        // The slot now at index is sOther, and the slot now at otherIndex is sIndex.
        positions[sOther] = index
        positions[sIndex] = otherIndex
    }
}
