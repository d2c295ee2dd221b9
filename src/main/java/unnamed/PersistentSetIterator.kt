package unnamed

import java.util.ConcurrentModificationException

open class PersistentSetIterator<E>(
    /**
     * The next element to be returned from the iterator.
     */
    var nextKey: Any?,
    val map: Map<E, ElementLinks>,
) : Iterator<E> {
    /**
     * The number of elements that have been returned from [next].
     */
    var position = 0

    /**
     * Iteration stops after map.size elements, whatever the last link holds.
     */
    final override fun hasNext(): Boolean = position < map.size

    override fun next(): E {
        return if (hasNext()) {
            val k = nextKey as E
            position++
            val v = map[k] ?: throw ConcurrentModificationException(
                "Hash code of an element ($k) has changed after it was added to the persistent set."
            )
            nextKey = v.next
            k
        } else throw NoSuchElementException()
    }
}
