/*
 * Read-only indexed store that holds one element at a fixed index. Reading that index yields the
 * element, any other index yields null, and the iterator yields the element once.
 */
package unnamed

class SingletonList<T>(val element: ListEntry, val index: Int) : IndexedStore<T>() {
    override val count: Int
        get() = 1

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        return if (index == this.index) element as T else null as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var available = true
        override fun hasNext(): Boolean = available
        override fun next(): T {
            if (available) {
                available = false
                return element as T
            }
            // After the single element has been returned, next() defers to Failures.fail().
            Failures.fail()
            return null as T
        }
    }

    override fun put(i: Int, t: T) {
        throw IllegalStateException()
    }

}
