/*
 * Walks a ListFactory by position, from zero up to its count.
 */
package unnamed

internal class ReadOnlyIterator2<T>(val source: ListFactory<T>) : Iterator<T> {
    var index: Int = 0

    override fun hasNext(): Boolean = index < source.count()

    override fun next(): T = source.valueAt(index++)
}
