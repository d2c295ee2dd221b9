/*
 * Emits into the given LiveData scope the result of loading ordering-channel offers for the
 * restaurant in the cache key; only restaurantId from the key is used.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

internal suspend fun OrderingRepositoryImpl.emitOrderingOffers(
    scope: LiveDataScope<Result<OffersSectionsResponse>>,
    key: OrderingRepositoryImpl.OffersCacheKey
) {
    scope.emit(api.getOrderingOffers(key.restaurantId, Offer.ChannelType.ORDERING.value))
}
