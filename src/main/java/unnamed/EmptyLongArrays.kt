/*
 * Shares one empty LongArray; initialising the object first builds a discarded LongHashSet(0).
 */
package unnamed

public object EmptyLongArrays {
    init {
        LongHashSet(0)
    }

    val EMPTY_LONG_ARRAY = LongArray(0)
}
