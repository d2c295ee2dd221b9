/*
 * Fetches offer sections for two restaurant ids in one API call, passing both through in order and
 * returning the API's Result unchanged.
 */
package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

/**
 * @suppress
 */
internal suspend fun LoyaltyRepositoryImpl.fetchSectionsForRestaurants(
    restaurantId: String,
    restaurantIdDff: String
) : Result<OffersSectionsResponse> {
    return api.getOffersByRestaurants(restaurantId, restaurantIdDff)
}
