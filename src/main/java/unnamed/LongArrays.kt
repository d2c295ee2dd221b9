/*
 * Binary-searches an ascending LongArray and returns the key's index, or -(insertion point + 1)
 * when the key is absent, which is always negative.
 */
package unnamed

object LongArrays {
    fun binarySearch(array: LongArray, key: Long): Int {
        var low = 0
        var high = array.size - 1

        while (low <= high) {
            val mid = (low + high).ushr(1) // safe from overflows
            val midVal = array[mid]

            if (key > midVal)
                low = mid + 1
            else if (key < midVal)
                high = mid - 1
            else
                return mid // key found
        }
        // For [10, 20, 30] and key 25, low ends at 2, giving -3.
        return -(low + 1)  // key not found.
    }
}
