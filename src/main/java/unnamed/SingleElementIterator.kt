/*
 * Iterator that yields its element exactly once; any later next() call goes to fail().
 */
package unnamed

class SingleElementIterator<out T>(val element: T) : Iterator<T> {
    var pending = true

    override fun hasNext() = pending

    override fun next(): T {
        if (pending) {
            pending = false
            return element
        }
        fail()
    }
}
