/*
 * Orders pairs by the product sorting value of each first element; a first element that is not an
 * OrderingCompositionItem makes the cast throw.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem

class CompositionItemComparator<T> : Comparator<Pair<T, *>> {
    override fun compare(o1: Pair<T, *>, o2: Pair<T, *>): Int {
        return compareValues(
            (o1.first as OrderingCompositionItem).product.product.sorting
            ,
            (o2.first as OrderingCompositionItem).product.product.sorting
        )

        }
    }
