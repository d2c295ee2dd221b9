/*
 * Walks an array front to back as an Iterator, with the public index marking the next element to
 * return.
 */
package unnamed

public class ArrayIterator<T> constructor(public val items: Array<out T>) : Iterator<T> {
    public var index = 0

    @Override
    public override fun hasNext(): Boolean = index < items.size

    @Override
    public override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the index where it was.
            index--
            fail(message = e.message)
        }
    }

}
