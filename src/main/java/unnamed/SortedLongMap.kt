package unnamed

class SortedLongMap(
    val size: Int,
    val keys: LongArray,
    val values: Array<Any?>
) {
    /**
     * Returns the index of [key], or a negative
     * value if it is absent
     */
    fun indexOfKey(key: Long) = when {
        // An empty map returns before binarySearch, which reads keys[0..size-1].
        size == 0 -> -1
        size != 1 -> binarySearch(key)
        keys[0] == key -> 0
        keys[0] > key -> -1
        else -> -2
    }

    /**
     * Inserts a [key]-[value] pair and returns
     * a new map containing the addition
     */
    fun put(key: Long, value: Any?): SortedLongMap {
        // Removed entries (null values) are not copied, so the
        // new arrays hold the live entries plus the new one.
        val liveCount = values.count { it != null }
        // For example, values [a, null, c] give liveCount 2 and newSize 3.
        val newSize = liveCount + 1

        // The arrays are fresh, so this map is left unchanged and a new map is returned.
        val newKeys = LongArray(newSize)
        val newValues = arrayOfNulls<Any>(newSize)

        // With no live entries the new map holds only the new pair.
        if (newSize <= 1) {
            newKeys[0] = key
            newValues[0] = value
            return SortedLongMap(newSize, newKeys, newValues)
        }

        // Merge alg
        var newIndex = 0
        var oldIndex = 0
        while (newIndex < newSize && oldIndex < size) {
            val k = keys[oldIndex]
            val v = values[oldIndex]
            // The first larger key marks the insertion point. The loop breaks without advancing
            // oldIndex, so the second loop copies that entry.
            if (k > key) {
                newKeys[newIndex] = key
                newValues[newIndex] = value
                newIndex++
                break
            }
            // If we detect a removed item, do not copy it again.
            if (v != null) {
                newKeys[newIndex] = k
                newValues[newIndex] = v
                newIndex++
            }
            oldIndex++
        }

        // we reached the end of the entries without adding the new one
        // yet, that must mean the key is greater than all others.
        if (oldIndex == size) {
            // Every live entry has been copied, so index liveCount is the last free slot.
            newKeys[liveCount] = key
            newValues[liveCount] = value

            return SortedLongMap(newSize, newKeys, newValues)
        }

        // Copies the rest, still skipping nulls, until all newSize slots are filled.
        while (newIndex < newSize) {
            val k = keys[oldIndex]
            val v = values[oldIndex]
            if (v != null) {
                newKeys[newIndex] = k
                newValues[newIndex] = v
                newIndex++
            }
            oldIndex++
        }
        return SortedLongMap(newSize, newKeys, newValues)
    }

    // Assumes that keys.size > 0
    private fun binarySearch(key: Long): Int {
        var start = 0
        var end = size - 1
        while (start <= end) {
            val mid = (start + end).ushr(1) // avoid overflow

            val cmp1 = keys[mid] - key
            when {
                cmp1 < 0 -> start = mid + 1
                cmp1 > 0 -> end = mid - 1
                else -> return mid
            }
        }
        // A miss returns -(insertion point + 1). For example, a key that belongs at index 2 gives
        // -3.
        return -(start + 1)
    }
}
