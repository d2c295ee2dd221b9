/*
 * Grows a double array for an array builder, tracking filled slots in count apart from the array's
 * capacity.
 */
package unnamed

import java.util.Arrays

class DoubleArrayBuilder : ArrayBuilder<DoubleArray>() {
    lateinit var data: DoubleArray
    var count = 0

    override fun snapshot(): DoubleArray = Arrays.copyOf(data, count)

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Doubles capacity unless the request is larger, so size 4 needing 5 grows to 8 and
            // size 4 needing 10 grows to 10.
            val newSize = if (data.size * 2 > requiredCapacity) data.size * 2 else requiredCapacity
            data = Arrays.copyOf(data, newSize)
        }
    }

    override fun size(): Int {
        return count
    }
}
