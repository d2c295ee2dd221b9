/*
 * Fetches loyalty offer sections for one restaurant, handing the id straight to the API and
 * returning its Result unchanged.
 */
package ru.ralnotra.android.repository.loyalty.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.OffersSectionsResponse

/**
 * @suppress
 */
internal suspend fun LoyaltyRepositoryImpl.fetchSectionsForRestaurant(
    restaurantId: String
) : Result<OffersSectionsResponse> {
    return api.getLoyaltyOffersByRestaurant(restaurantId)
}
