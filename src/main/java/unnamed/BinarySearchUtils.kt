/*
 * Binary-searches the first size elements of a sorted LongArray or IntArray. It returns the
 * matching index, or -(insertion point + 1) when the value is absent.
 */
package unnamed

object BinarySearchUtils {

    fun binarySearchLongs(a: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr(1) halves the sum as unsigned, so the midpoint stays correct even if lo + hi
            // overflows Int.
            val mid = (lo + hi).ushr(1)
            val midVal = a[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // Example: searching 5 in [1, 3, 7] moves lo to 2 and hi to 1, so -3 is returned; a
        // missing value always gives a negative result.
        return -(lo + 1)
    }

    /**
     * Same search as above, with the array passed last.
     */
    fun binarySearchInts(size: Int, value: Int, a: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = a[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return -(lo + 1)
    }

    private val EMPTY_LONGS = LongArray(0)

    private val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    private val EMPTY_INTS = IntArray(0)
}
