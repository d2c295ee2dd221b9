/*
 * Wraps the displayed offers in live data and passes it to the personalization use case, returning
 * the info stream that the use case builds.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.offers.OffersPersonalizationInfo

/**
 * Retrieves an offers personalization info for the given list of displayed offers.
 */
internal class OffersPersonalizationMapper(private val getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase) :
    (List<Offer>) -> LiveData<OffersPersonalizationInfo>? {

    override fun invoke(displayedOffers: List<Offer>): LiveData<OffersPersonalizationInfo>? {
        // The list is taken as passed, so a change in the displayed offers needs another call.
        return getOffersPersonalizationInfoUseCase(live(displayedOffers))
    }
}
