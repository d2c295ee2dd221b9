/*
 * Orders values by their packed size; values that are not a SizeProvider throw ClassCastException.
 */
package unnamed

import java.util.Comparator

class SortKeyComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        return ComparableUtils.b((a as SizeProvider).getPackedSize(), (b as SizeProvider).getPackedSize())
    }
}
