/*
 * Converts bound offers into view objects.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO

internal object MatchingOffersVoMapper : (BoundData<List<Offer>>) -> List<OfferVO> {
    /**
     * Every offer is converted with bind type RESTAURANT, whatever the input's own bind type is,
     * and the binding's id and isAuto are dropped.
     */
    override fun invoke(boundOffers: BoundData<List<Offer>>): List<OfferVO> =
            boundOffers.data.map { it.toOfferVO(BoundData.BindType.RESTAURANT) }
}
