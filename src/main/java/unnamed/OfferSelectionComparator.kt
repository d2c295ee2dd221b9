/*
 * Orders items by the setId they hold as OrderingOfferProductSelections, and compareValues sorts
 * any null setId first.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections

class OfferSelectionComparator<T> : Comparator<T> {

    override fun compare(l: T, r: T): Int {
        val lSelection = l as OrderingOfferProductSelections
        val rSelection = r as OrderingOfferProductSelections
        return compareValues(lSelection.setId, rSelection.setId)
    }
}
