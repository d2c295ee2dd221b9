/*
 * Maps offer retrieval params to a live stream of ordering offer sections, or to a live empty list
 * when the params are null.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase

internal class OrderingOffersMapping(private val getOffers: GetOrderingOffersUseCase) :
    (OffersRetrievalParams?) -> LiveData<List<OffersSection>>? {

    override fun invoke(source: OffersRetrievalParams?): LiveData<List<OffersSection>>? {
        return source?.let {
            // Results pass through OrderingOffersResultMapper, so a failed load shows up as an
            // empty list; invalidateCache becomes the invalidate argument.
            getOffers(
                    restaurantId = it.restaurantId,
                    menuType = it.menuType,
                    invalidate = it.invalidateCache
                ).map { result -> OrderingOffersResultMapper(result) }
        } ?: live(emptyList<OffersSection>())
    }
}
