/*
 * Builds a ThresholdOffersAggregationCollector that delegates to GenericAggregationCollector. The
 * predicate it passes keeps sections by type alone: only CITY sections, or only non-CITY sections,
 * depending on mode.
 */
package ru.ralnotra.android.feature.offers.shared.thresholds

import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.offers.AggregationResult
import ru.ralnotra.android.domain.offers.GenericAggregationCollector
import ru.ralnotra.android.domain.offers.ThresholdOffersAggregationCollector

fun QrThresholdOffersCollector(
    mode: ThresholdCollectorMode
): ThresholdOffersAggregationCollector = object : ThresholdOffersAggregationCollector {

    // Each returned object creates one generic collector and reuses it on every collect call.
    private val genericCollector = GenericAggregationCollector()

    override fun collect(sections: List<OffersSection>): AggregationResult {
        // The second lambda argument is ignored, so the choice depends only on the section's type.
        return genericCollector.collect(sections) { section, _ ->
            when (mode) {
                ThresholdCollectorMode.NON_CITY_SECTIONS_ONLY -> OffersSection.Type.CITY != section.type
                ThresholdCollectorMode.CITY_SECTIONS_ONLY -> OffersSection.Type.CITY == section.type
            }
        }
    }
}
