/*
 * Base for read-only persistent lists. Membership, iteration and sub-lists are derived from
 * indexOf and listIterator, while each change operation is left to subclasses and returns a list.
 * withAll adds in bulk through a builder from newBuilder and returns what the builder builds.
 */
package unnamed

abstract class PersistentListBase<out E> : AbstractReadOnlyList<E>(), FrozenList<E> {
    override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        // An empty collection counts as contained in any list, even an empty one.
        if (elements.isEmpty()) return true
        return elements.all { contains(it) }
    }

    override fun iterator(): Iterator<E> = listIterator(0)
    override fun listIterator(): ListIterator<E> = listIterator(0)
    override fun subList(fromIndex: Int, toIndex: Int): List<E> = FrozenList.SubList(this, fromIndex, toIndex)

    abstract fun insertAt(index: Int, element: @UnsafeVariance E): PersistentListBase<E>
    abstract fun replaceAt(index: Int, element: @UnsafeVariance E): PersistentListBase<E>
    abstract fun removeAt(index: Int): PersistentListBase<E>

    abstract fun append(element: @UnsafeVariance E): PersistentListBase<E>
    abstract fun filter(predicate: ElementPredicate): PersistentListBase<E>

    abstract fun newBuilder(): ListBuilder<@UnsafeVariance E>

    open fun withAll(elements: Collection<@UnsafeVariance E>): PersistentListBase<E> {
        val builder = newBuilder()
        builder.addAll(elements)
        return builder.build()
    }
}
