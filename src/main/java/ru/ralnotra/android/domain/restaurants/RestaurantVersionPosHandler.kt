/*
 * Compares the POS version of the selected city restaurant with that of a given restaurant and
 * branches on whether they differ. Both methods read the selected restaurant's current LiveData
 * value, then suspend for the first emission of each full restaurant record.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant

class RestaurantVersionPosHandler @Inject constructor(
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val restaurantsRepository: RestaurantsRepository
) {

    // Runs the action only when the given restaurant's POS version differs from the selected one's.
    suspend fun <T : ComparableRestaurant> doIfVersionPosChanged(
        restaurant: T,
        function: suspend () -> Unit
    ) {
        // .value is read without observing, so it is null if nothing is selected or the LiveData
        // holds no value yet; version1 is then null.
        val cityRestaurant = restaurantsRepository.getSelectedCityRestaurant().value
        val version1 = cityRestaurant?.restaurantId?.let { restaurantId ->
            getFullRestaurantUseCase(restaurantId).asFlow().first()?.versionPos
        }
        val version2 = getFullRestaurantUseCase(restaurant.id).asFlow().first()?.versionPos

        // Nulls compare equal: if neither restaurant has a version the action is skipped, but null
        // against 1 runs it.
        if (version1 == version2) {
            return
        } else {
            function.invoke()
        }
    }

    suspend fun <T : ComparableRestaurant> navigateIfVersionPosChanged(
        restaurant: T,
        onNavigate: () -> Unit,
        onNoNavigate: () -> Unit
    ) {
        val cityRestaurant = restaurantsRepository.getSelectedCityRestaurant().value
        val version1 = cityRestaurant?.restaurantId?.let { restaurantId ->
            getFullRestaurantUseCase(restaurantId).asFlow().first()?.versionPos
        }
        val version2 = getFullRestaurantUseCase(restaurant.id).asFlow().first()?.versionPos

        // Exactly one callback runs, chosen by the same comparison as doIfVersionPosChanged.
        if (version1 == version2) onNoNavigate() else onNavigate()
    }
}
