package unnamed

/**
 * A single-method interface, so a lambda can serve as the comparator.
 */
fun interface EquivalenceComparator<T> {
    /**
     * Compares two objects and returns true if they are the same
     */
    fun areEquivalent(oldItem: T, newItem: T): Boolean
}
