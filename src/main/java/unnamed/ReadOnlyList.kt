/*
 * Exposes a list read-only: get and size go straight to the backing list, while iterator and both
 * listIterator variants walk it from its last element to its first.
 */
package unnamed

class ReadOnlyList<T>(val items: List<T>) : AbstractReadOnlyList<T>() {

    override fun get(index: Int): T = items[checkElementIndex(index, this)]

    override val size: Int get() = items.size

        /**
         * Plain for-loops use this, so they also run backwards.
         */
        override fun iterator(): Iterator<T> = listIterator()

    override fun listIterator(): ListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> = ReadOnlyListIterator(index)

    // Walks the backing list from the opposite end.
    inner class ReadOnlyListIterator(index: Int) : ListIterator<T> {
        // With size 3 and index 0, the delegate starts at 3, next() returns items[2], nextIndex()
        // gives 3 - 1 - 2 = 0 and previousIndex() gives 3 - 1 - 3 = -1.
        val delegate = items.listIterator(size - checkPositionIndex(index, this@ReadOnlyList))

        override fun hasNext(): Boolean = delegate.hasPrevious()

        override fun hasPrevious(): Boolean = delegate.hasNext()

        override fun next(): T = delegate.previous()

        override fun nextIndex(): Int = size - 1 - delegate.previousIndex()

        override fun previous(): T = delegate.next()

        override fun previousIndex(): Int = size - 1 - delegate.nextIndex()
    }
}
