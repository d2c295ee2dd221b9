/*
 * Maps offer retrieval params to a live stream of loyalty offer sections, or to a live empty list
 * when the params are null.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers

internal class LoyaltyOffersMapping(private val getLoyaltyOffers: GetOrderingLoyaltyOffers) :
    (OffersRetrievalParams?) -> LiveData<List<OffersSection>>? {

    override fun invoke(source: OffersRetrievalParams?): LiveData<List<OffersSection>>? {
        return source?.let {
            // Results pass through LoyaltyOffersResultMapper, so a failed load shows up as an
            // empty list; invalidateCache drives forceUpdate.
            getLoyaltyOffers(
                    restaurantId = it.restaurantId,
                    menuType = it.menuType,
                    forceUpdate = it.invalidateCache
                ).map { result -> LoyaltyOffersResultMapper(result) }
        } ?: live(emptyList<OffersSection>())
    }
}
