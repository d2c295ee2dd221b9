/*
 * Walks a tree in pre-order: each item is returned before its children, whose iterator becomes
 * current while the parent's iterator waits on stack. A null or empty children iterator marks a
 * leaf.
 */
package unnamed

class DepthFirstIterator<T>(root: ViewGroupIterator, val childrenSelector: Function1<T, Iterator<T>?>) : Iterator<T> {
    val stack = ArrayList<Iterator<T>>()

    @Suppress("UNCHECKED_CAST")
    var current: Iterator<T> = root as Iterator<T>
    /**
     * This check is enough because next climbs past exhausted levels before it returns.
     */
    override fun hasNext(): Boolean = current.hasNext()
    override fun next(): T {
        val item = current.next()
        val iterator = childrenSelector.invoke(item)
        if (iterator != null && iterator.hasNext()) {
            stack.add(current)
            current = iterator
            return item
        }
        // Climb back to the nearest parent level that still has items.
        while (!current.hasNext() && stack.isNotEmpty()) {
            current = stack.last()
            CollectionsHelper.removeLast(stack)
        }
        return item
    }
}
