/*
 * Orders item pairs by product sorting.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem

class OrderingItemComparator2<T> : Comparator<Pair<OrderingCompositionItem, T>> {

    /**
     * Only the first element counts, so the second value never breaks ties; equal sorting returns
     * 0.
     */
    override fun compare(
        p1: Pair<OrderingCompositionItem, T>,
        p2: Pair<OrderingCompositionItem, T>
    ): Int {

        return compareValues(
            p1.first.product.product.sorting,
            p2.first.product.product.sorting
        )

    }

}
