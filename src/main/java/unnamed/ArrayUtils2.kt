/*
 * Builds new object arrays that are two slots larger, two slots smaller or one slot smaller than
 * the input, extracts a five-bit slot number from an index, and pairs a two-argument function with
 * a mapper. Each array method allocates a fresh array of the new size and hands the copying to
 * ArrayOps.
 */
package unnamed

import kotlin.Function2
object ArrayUtils2 {
    fun insertPair(arr: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val newArr = arrayOfNulls<Any>(arr.size + 2)
        ArrayOps.copyObjectsWithDefaults(arr, 0, newArr, index, 6)
        ArrayOps.copyObjects(arr, index + 2, newArr, index, arr.size)
        newArr[index] = first
        newArr[index + 1] = second
        return newArr
    }

    fun removePair(index: Int, arr: Array<Any?>): Array<Any?> {
        val newArr = arrayOfNulls<Any>(arr.size - 2)
        ArrayOps.copyObjectsWithDefaults(arr, 0, newArr, index, 6)
        ArrayOps.copyObjects(arr, index, newArr, index + 2, arr.size)
        return newArr
    }

    fun removeAt(index: Int, arr: Array<Any?>): Array<Any?> {
        val newArr = arrayOfNulls<Any>(arr.size - 1)
        ArrayOps.copyObjectsWithDefaults(arr, 0, newArr, index, 6)
        ArrayOps.copyObjects(arr, index, newArr, index + 1, arr.size)
        return newArr
    }

    fun indexAtLevel(index: Int, level: Int): Int {
        // Keeps five bits of the shifted index, so the result is always 0..31; for index 100 at
        // level 5, 100 shr 5 is 3 and 3 and 0x1F stays 3.
        return (index shr level) and 0x1F
    }

    fun createIterator(function: Function2<*, *, *>, mapper: Function1<*, *>): PairedFunctionAdapter {
        val wrapper = FunctionWrapper(function)
        return PairedFunctionAdapter(wrapper, mapper)
    }
}
