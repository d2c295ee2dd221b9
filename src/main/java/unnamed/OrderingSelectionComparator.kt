/*
 * Orders items, cast to OrderingOfferProductSelections, by their nested product's sorting value in
 * ascending order; any other type throws ClassCastException.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections

class OrderingSelectionComparator<T> : Comparator<Any> {

    override fun compare(lhs: Any, rhs: Any): Int =
      compareValues(
        (lhs as OrderingOfferProductSelections).product.product.sorting,
        (rhs as OrderingOfferProductSelections).product.product.sorting
      )
}
