/*
 * Provides a single shared ordering collector for threshold-offer aggregation. It hands the offer
 * sections to a generic collector and adds an ordering-specific filter on each offer.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.offers.AggregationResult
import ru.ralnotra.android.domain.offers.GenericAggregationCollector
import ru.ralnotra.android.domain.offers.ThresholdOffersAggregationCollector

internal object OrderingThresholdOffersAggregationCollector : ThresholdOffersAggregationCollector {

    private val genericCollector =
        GenericAggregationCollector()

    /**
     * The predicate ignores the section argument and returns false only for offers of type
     * LOYALTY.
     */
    override fun collect(sections: List<OffersSection>): AggregationResult =
        genericCollector.collect(sections) { _, offer ->
            Offer.Type.LOYALTY != offer.type
        }
}
