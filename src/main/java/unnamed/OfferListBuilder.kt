/*
 * Flattens offers into display rows: a leading header, a threshold row whenever an offer's points
 * differ from the current threshold, one mapped row per offer, and a bottom spacer.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

fun buildOfferItems(data: BoundData<List<Offer>>): List<IDetail> {
    var currentThreshold = 0

    return arrayListOf<IDetail>(OfferHeaderItem)
        .apply {
            data.data.forEach { offer ->
                val threshold = offer.points.toInt()
                // Points 100, 100, 250 give header(100), two offers, step(150), then one offer. A
                // first offer with 0 points gets no header.
                if (threshold != currentThreshold) {
                    // The first threshold gets a header, later ones show the step from the previous one
                    add(
                        if (currentThreshold == 0) OfferThresholdHeaderItem(threshold)
                        else OfferThresholdStepItem(threshold - currentThreshold)
                    )
                    currentThreshold = threshold
                }
                add(OfferItemMapper.map(offer, data.bindType, null))
            }
            add(ThresholdBottomSpaceId)
        }
        .toList()
}
