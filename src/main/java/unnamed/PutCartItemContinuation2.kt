/*
 * invoke launches a job in the given scope and returns without waiting for it. The job reads the
 * selected restaurant and the city ID once each. Only when no restaurant is selected does it save
 * a CityRestaurant for itemId in that city.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import ru.ralnotra.android.domain.cart.PutCartItemUseCase

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.restaurants.CityRestaurant

class PutCartItemContinuation2(
    val useCase: PutCartItemUseCase,
    val itemId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Saves a restaurant for the current city only when none is selected yet
        scope.launch(NonCancellable) {
            val selectedRestaurant =
                useCase.cartRepositoryHolder.cartRepository.observeSelectedRestaurant().asFlow().first()
            if (selectedRestaurant != null) return@launch
            val cityId =
                useCase.cityRepositoryHolder.cityRepository.observeCityId().asFlow().first()
            useCase
                .cartStoreState
                .value
                .restaurantStore
                .saveRestaurant(
                    CityRestaurant(
                        cityId.orEmpty(),
                        itemId,
                        false
                    )
                )
        }
    }
}
