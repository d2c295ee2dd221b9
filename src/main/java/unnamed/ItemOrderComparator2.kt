/*
 * Orders section entries by their items' sortOrder. Any argument that is not a
 * SortedItems.Section.Entry fails the cast and throws.
 */
package unnamed

import java.util.Comparator

class ItemOrderComparator2<T> : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val n1 = (first as SortedItems.Section.Entry).item.sortOrder()
        val n2 = (second as SortedItems.Section.Entry).item.sortOrder()
        return compareValues(n1, n2)
    }
}
