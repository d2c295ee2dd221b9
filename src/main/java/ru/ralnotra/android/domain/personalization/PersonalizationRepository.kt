/*
 * Declares the personalization data source used by the use cases. Cart recommendations are read as
 * a stream and refreshed by a separate suspend call. Product and catalog recommendations come as
 * maps keyed by menu type, and personal offers come as success or error results.
 */
package ru.ralnotra.android.domain.personalization

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto
import ru.ralnotra.android.domain.personalization.model.PersonalData

interface PersonalizationRepository {
    fun getCartRecommendations(): LiveData<Result<ProductRecommendations?>>

    suspend fun updateCartRecommendations(
        orderProducts: List<OrderProductDto>?,
        specialProducts: List<OrderSpecialProductDto>?,
        cityId: String
    )

    fun getProductRecommendations(
        productId: Long
    ): LiveData<Map<MenuType, ProductRecommendations>?>

    fun getCatalogRecommendations(): LiveData<Map<MenuType, ProductRecommendations>?>

    fun getPersonalOffers(): LiveData<Result<PersonalData>>

    /**
     * Takes a nullable segments string, which FilterPersonalOffersUseCase passes straight from its
     * offer payload.
     */
    fun getPersonalOffersTmp(segments: String?): LiveData<Result<PersonalData>>

}
