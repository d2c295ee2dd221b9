/*
 * Wraps an iterator so each element comes paired with its zero-based position, counted by the
 * index field.
 */
package unnamed

internal class IndexedItemIterator<T>(iterator: Iterator<T>) : Iterator<IndexedItem<T>> {
    var index = 0
    val iterator = iterator

    override fun hasNext() = iterator.hasNext()

    override fun next(): IndexedItem<T> {
        val current = index++
        if (current < 0) {
            failIndexOverflow()
        }
        return IndexedItem(current, iterator.next())
    }
}
