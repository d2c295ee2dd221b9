/*
 * Adapts the view model's onThresholdOffersCardClick into a function value, forwarding the clicked
 * ThresholdOffersVO card unchanged.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO

internal class ThresholdOffersCardClickListener(private val receiver: OfferSectionsBaseViewModel) :
        (ThresholdOffersVO) -> Unit {

    override fun invoke(p1: ThresholdOffersVO) {
        receiver.onThresholdOffersCardClick(p1)
    }
}
