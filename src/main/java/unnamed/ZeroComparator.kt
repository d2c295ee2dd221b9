package unnamed

/**
 * Treats all elements as equal.
 */
class ZeroComparator<T : ComponentElement> : Comparator<T> {
    /**
     * Always 0, so a stable sort keeps the original order.
     */
    override fun compare(o1: T, o2: T) = compareValues(0, 0)
}
