package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections

private fun sortedAccordingToSets(
    productSelections: Collection<OrderingOfferProductSelections>,
    selectedProductOfSetWithOrderingOfferProductSelections: Map<String, List<OrderingOfferProductSelections>>
): Collection<OrderingOfferProductSelections> {
    // sortedWith is stable, so elements the comparator ties keep their input order.
    return productSelections.sortedWith(
        Comparator { o1, o2 ->
            val firstOrderingOfferProductSelection = selectedProductOfSetWithOrderingOfferProductSelections[o1.setId]
            // A set counts as selected only when exactly one selection maps to its set id; missing
            // or several entries count as not selected.
            val isFirstSetCompositionSelected = firstOrderingOfferProductSelection?.size == 1

            val secondOrderingOfferProductSelection = selectedProductOfSetWithOrderingOfferProductSelections[o2.setId]
            val isSecondSetCompositionSelected = secondOrderingOfferProductSelection?.size == 1

            when {
                // Selected sets always come before unselected ones.
                isFirstSetCompositionSelected && !isSecondSetCompositionSelected -> -1
                !isFirstSetCompositionSelected && isSecondSetCompositionSelected -> 1
                // Both selected: ordered by product sorting; a difference beyond Int range would
                // wrap and invert the order.
                isFirstSetCompositionSelected && isSecondSetCompositionSelected -> (o1.product.product.sorting - o2.product.product.sorting).toInt()
                else -> selectedProductOfSetWithOrderingOfferProductSelections.keys.indexOf(o1.setId) - selectedProductOfSetWithOrderingOfferProductSelections.keys.indexOf(
                    o2.setId
                )
            }

        }
    )
}
