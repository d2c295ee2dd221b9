/*
 * Presents an ordered element set as a read-only Kotlin Set. Size, membership and equality
 * delegate to the wrapped set. Iteration walks its index chain from head through the links array,
 * so order follows the links rather than the element array positions.
 */
package unnamed

// Read-only Set view over an ordered set, iterating in the set's order.
open class ReadOnlySetWrapper<E>(orderedSet: MutableOrderedElementSet<E>) : Set<E> {
    /**
     * Holds the same reference passed in, typed read-only, so changes made to that set elsewhere
     * show through this view.
     */
    @JvmField
    val orderedSet: OrderedElementSet<E> = orderedSet

    final override val size: Int
        get() = orderedSet.count

    final override fun isEmpty(): Boolean {
        return orderedSet.count == 0
    }

    final override fun contains(element: E): Boolean = orderedSet.contains(element)

    final override fun containsAll(elements: Collection<E>): Boolean {
        for (element in elements) {
            if (!orderedSet.contains(element)) {
                return false
            }
        }
        return true
    }

    override fun iterator(): Iterator<E> = iterator {
        val elements = orderedSet.elements
        val links = orderedSet.links
        var index = orderedSet.head
        // Int.MAX_VALUE ends the chain; each link keeps the following index in bits 31..61.
        while (index != Int.MAX_VALUE) {
            // For a link equal to (7L shl 31), shifting and masking to 31 bits gives next = 7, the
            // index of the element visited after this one.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            @Suppress("UNCHECKED_CAST")
            yield(elements[index] as E)
            index = next
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The runtime classes must match exactly, so a subclass instance never equals a base-class
        // one even when both wrap equal sets.
        if (other != null && javaClass == other.javaClass) {
            other as ReadOnlySetWrapper<*>
            return orderedSet == other.orderedSet
        }
        return false
    }

    final override fun hashCode(): Int = orderedSet.hashCode()

    final override fun toString(): String = orderedSet.toString()
}
