/*
 * Sequence that sorts on demand: each iterator() call copies the whole source into a new list and
 * sorts it.
 */
package unnamed

class SortedIterable<T>(
    private val source: Sequence<T>,
    private val comparator: Comparator<in T>
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        val javaList = source.toMutableList()
        // sortWith is stable, so items that compare equal keep their source order.
        javaList.sortWith(comparator)
        return javaList.iterator()
    }
}
