/*
 * Iterates an array between min and max with the inherited index, throwing when no element remains
 * in that direction.
 */
package unnamed

class ArraySliceIterator<T>(
    val buffer: Array<T>,
    min: Int,
    max: Int
) : AbstractPersistentList.ListIterator<T>(min, max) {

    override fun next(): T = if (hasNext()) buffer[index++] else throwNoSuchElement()
    override fun previous(): T = if (hasPrevious()) buffer[--index] else throwNoSuchElement()
}
