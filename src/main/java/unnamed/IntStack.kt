/*
 * Growable last-in-first-out stack of ints, backed by an array that starts with ten slots.
 */
package unnamed

import java.util.Arrays

class IntStack {
    var data = IntArray(10)
    var size: Int = 0

    fun peekOrDefault(defaultValue: Int): Int {
        return if (size - 1 < 0) defaultValue else data[size - 1]
    }

    fun pop(): Int {
        return data[--size]
    }

    fun push(value: Int) {
        val localData = data
        // A full array doubles its capacity, so 10 slots become 20.
        if (size >= localData.size) {
            data = Arrays.copyOf(localData, localData.size * 2)
        }
        data[size++] = value
    }
}
