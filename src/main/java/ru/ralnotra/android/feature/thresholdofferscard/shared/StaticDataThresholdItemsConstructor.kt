/*
 * Turns a bound list of offers into card rows. It starts with a rules header, groups the offers by
 * ordering threshold with a header wherever the threshold changes, and ends with a bottom spacer.
 */
package ru.ralnotra.android.feature.thresholdofferscard.shared

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdBottomSpace
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdPriceDiffHeader
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdRulesHeader
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdTopmostHeader

fun BoundData<List<Offer>>.constructStaticDataThresholdItems(): List<ISection> {
    val result: MutableList<ISection> = mutableListOf(ThresholdRulesHeader)
    // Because this starts at 0, leading offers whose threshold truncates to 0 get no header.
    var lastThreshold = 0
    for (offer in data) {
        val offerThreshold = offer.orderingThreshold.toInt()
        if (offerThreshold != lastThreshold) {
            // Example: thresholds 500, 500, 800 give a topmost header for 500, two offers, a
            // difference header of 300, then one offer.
            when (lastThreshold) {
                0 -> result.add(ThresholdTopmostHeader(offerThreshold))
                else -> result.add(ThresholdPriceDiffHeader(offerThreshold - lastThreshold))
            }
            lastThreshold = offerThreshold
        }
        result.add(offer.toOfferVO(bindType))
    }
    result.add(ThresholdBottomSpace)
    return result.toList()
}
