package ru.ralnotra.android.domain.offers

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

/**
 * Collect all offers with an orderingThreshold to aggregate in one step,
 * ignoring their real sections.
 *
 * Note: *any* offers fulfilling [collectionPredicate] will be aggregated, so for multiple
 * different aggregation entities you will have to call this collector multiple times -
 * using different predicates.
 */
class GenericAggregationCollector {

    fun collect(
        sections: List<OffersSection>,
        collectionPredicate: (section: OffersSection, offer: Offer) -> Boolean
    ): AggregationResult {
        var foundOffersCounter = 0
        var topmostSection: OffersSection? = null
        var topmostOffer: Offer? = null
        var topOrderingThreshold = Int.MAX_VALUE
        val offers = mutableListOf<Offer>()
        sections.forEach { section ->
            section.offers?.forEach { offer ->
                if (offer.hasOrderingThreshold && collectionPredicate(section, offer)) {
                    // Only offers with an ordering threshold are counted, so offers without one
                    // never join an aggregate.
                    val currentOrderingThreshold = offer.orderingThreshold.toInt()
                    // Strict less-than keeps the earliest offer on a tie, e.g. thresholds 3, 1, 1
                    // place the aggregate at the first offer with 1.
                    if (currentOrderingThreshold < topOrderingThreshold) {
                        topmostSection = section
                        topmostOffer = offer
                        topOrderingThreshold = currentOrderingThreshold
                    }
                    foundOffersCounter += 1
                    offers += offer
                }
            }
        }
        // Fewer than two matches means there is nothing to merge, so even a single thresholded
        // offer stays in its own section.
        return if (foundOffersCounter < 2) {
            AggregationResult.NothingToAggregate
        } else {
            AggregationResult.Success(
                offers = offers,
                aggregationPosition = AggregationResult.Success.Position(
                    section = topmostSection!!,
                    offer = topmostOffer!!
                )
            )
        }
    }
}
