/*
 * Orders basket composition entries by their product's weight alone; the option lists in each pair
 * play no part.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem

class ProductCompositionComparator<T : Any> : Comparator<Pair<OrderingCompositionItem, List<SelectableOption>>> {
    override fun compare(
        basketProduct1: Pair<OrderingCompositionItem, List<SelectableOption>>,
        basketProduct2: Pair<OrderingCompositionItem, List<SelectableOption>>,
    ): Int {

        val product1 = basketProduct1.first.product.details
        val product2 = basketProduct2.first.product.details

        // compareValues places a null weight before any non-null one and returns zero for equal
        // weights.
        val weight = compareValues(
            product1.weight,
            product2.weight,
        )

        return weight
    }
}
