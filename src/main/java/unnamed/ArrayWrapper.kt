/*
 * Gives callers an ArrayIterator over the given array.
 */
package unnamed

object ArrayWrapper {
    fun <T> wrap(array: Array<T>) = ArrayIterator(array)
}
