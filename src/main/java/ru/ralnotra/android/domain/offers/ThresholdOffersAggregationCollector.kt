/*
 * Declares a single contract that turns a list of offer sections into an AggregationResult.
 */
package ru.ralnotra.android.domain.offers

import ru.ralnotra.android.common.model.offers.OffersSection

interface ThresholdOffersAggregationCollector {

    fun collect(sections: List<OffersSection>): AggregationResult
}
