/*
 * Loads the ordering offers for the key's restaurant on the delivery channel. It emits the api's
 * result, success or error, as a single value into the LiveData scope.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

internal suspend fun emitDeliveryOffers(
    scope: LiveDataScope<Result<OffersSectionsResponse>>,
    repository: OrderingRepositoryImpl,
    key: OrderingRepositoryImpl.OffersCacheKey
) {
    scope.emit(
        repository.api.getOrderingOffers(
            key.restaurantId,
            Offer.ChannelType.DELIVERY.value
        )
    )
}
