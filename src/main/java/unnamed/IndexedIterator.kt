/*
 * Mutable iterator over positions 0 until size that leaves reading and deleting by index to
 * subclasses. Each next() allows at most one remove.
 */
package unnamed

abstract class IndexedIterator<T>(var size: Int) : MutableIterator<T> {
    var index = 0
    var canRemove = false

    abstract fun getItem(index: Int): T
    abstract fun removeItem(index: Int)

    final override fun hasNext(): Boolean = index < size

    final override fun next(): T {
        if (hasNext()) {
            val result = getItem(index)
            index++
            canRemove = true
            return result
        } else {
            fail()
        }
    }

    final override fun remove() {
        if (canRemove) {
            // Example: after item 2 is read, index is 3; remove deletes item 2, so the next call
            // reads position 2 again, with size one smaller.
            removeItem(--index)
            size--
            canRemove = false
        } else {
            throw IllegalStateException("Call next() before removing an element.")
        }
    }
}
