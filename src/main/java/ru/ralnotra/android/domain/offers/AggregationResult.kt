/*
 * Result of collecting offers to aggregate: either nothing to aggregate, or the collected offers
 * plus the section and offer where the aggregate is placed.
 */
package ru.ralnotra.android.domain.offers

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

sealed class AggregationResult {

    object NothingToAggregate : AggregationResult()

    class Success(
        val offers: List<Offer>,
        val aggregationPosition: Position
    ) : AggregationResult() {
        class Position(
            val section: OffersSection,
            val offer: Offer
        )
    }
}
