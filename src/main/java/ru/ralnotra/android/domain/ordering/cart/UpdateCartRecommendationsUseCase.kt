/*
 * Refreshes the personalization repository's cart recommendations for one restaurant and
 * distribution channel. It reads the current cart once and strips the default composition from
 * each item. It then splits the items into order products and special products, looks up the
 * restaurant's store id, and sends all three to the repository.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import javax.inject.Inject

class UpdateCartRecommendationsUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase
) {

    suspend operator fun invoke(data: BoundData<DistributionChannel>) {
        // asFlow().first() suspends until the LiveData emits and keeps only that first snapshot,
        // so later cart changes need another call.
        val cartItemsResult = getCartCompoundItemsUseCase.invoke(
            restaurantId = data.bindId, distributionChannel = data.data, useCompositionDefaultQuantity = false
        ).asFlow().first()
        // A failed cart lookup is treated as an empty cart
        val cartItemExts = when (cartItemsResult) {
            is Result.Success -> cartItemsResult.data
            is Result.Error -> emptyList()
        }

        // The two lists come from partitioning the items after their default composition is
        // removed, so defaults never reach the recommendations.
        val (products, options) = cartItemExts
            .map { with(VerifyCartAmountUseCase) { it.removeDefaultComposition() } }
            .partitionOrderProducts()!!

        // A missing restaurant or store id becomes an empty string via orEmpty, and that string is
        // passed as cityId.
        val storeId = getFullRestaurantUseCase(restaurantId = data.bindId).map { it?.restaurant?.storeId }
            .asFlow().first().orEmpty()

        personalizationRepository.updateCartRecommendations(
            orderProducts = products, specialProducts = options, cityId = storeId
        )
    }
}
