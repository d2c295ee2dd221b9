/*
 * Provides recommendations for one product, keyed by menu type, from the repository. Consecutive
 * equal emissions are skipped, and a null map is emitted like any other value.
 */
package ru.ralnotra.android.domain.personalization

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.common.model.restaurants.MenuType

class GetProductCardRecommendationsUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepository
) {
    operator fun invoke(productId: Long): LiveData<Map<MenuType, ProductRecommendations>?> =
        personalizationRepository.getProductRecommendations(productId).distinctUntilChanged()
}
