/*
 * Sorts keyed entries by resolved key id in descending order, comparing y before x.
 */
package unnamed

import java.util.Comparator

class KeyComparator(val order: ItemIdResolver) : Comparator<KeyedEntry> {
    override fun compare(x: KeyedEntry, y: KeyedEntry): Int {
        return compareValues(order.resolveId(y.key), order.resolveId(x.key))
    }
}
