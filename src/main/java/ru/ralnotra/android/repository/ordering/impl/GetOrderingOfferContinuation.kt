/*
 * Loads one ordering offer, choosing the restaurant or city API call from the bind type and
 * passing bindId as the scope for the lookup.
 */
package ru.ralnotra.android.repository.ordering.impl

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.BoundData.BindType.CITY
import ru.ralnotra.android.common.model.BoundData.BindType.RESTAURANT
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

/**
 * Bind types other than restaurant and city return an Invalid conflict error without calling the
 * API.
 */
internal fun OrderingRepositoryImpl.fetchOrderingOffer(
    boundData: BoundData<*>,
    offerId: String
): Result<Offer> = when (boundData.bindType) {
    RESTAURANT -> api.getOrderingOfferByRestaurant(offerId, boundData.bindId)
    CITY -> api.getOrderingOfferByCity(offerId, boundData.bindId)
    else -> Result.Error(ConflictFailure.Invalid)
}
