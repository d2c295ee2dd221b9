/*
 * Resolves which restaurant counts as selected in the current city, as a LiveData. It pairs a
 * temporary selection held in selectedCityRestaurant with the stored one from the repository. For
 * each city id it looks up the nearest available restaurant, picks one selection and keeps it only
 * if it belongs to that city. Stored selections that were not used are cleared, and repeated equal
 * results are filtered out.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class GetSelectedRestaurantUseCase @Inject constructor(
    private val restaurantsRepository: RestaurantsRepository,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getNearestAvailableRestaurantUseCase: GetNearestAvailableRestaurantUseCase
) {

    /**
     * Each new pair of selections restarts the city and nearest-restaurant chain, since switchMap
     * drops the previous inner LiveData.
     */
    operator fun invoke(): LiveData<Restaurant?> {
        val restaurant = restaurantsRepository.getSelectedCityRestaurant()

        return selectedCityRestaurant.combineWith(restaurant) { temporary, permanent -> temporary to permanent }
            .switchMap {
                val (temporaryRestaurant, permanentRestaurant) = it

                getSelectedCityIdUseCase()
                    .switchMap { cityId ->
                        liveData {
                            // Runs once per city id emission; a null result makes the branch below
                            // fall back to the permanent selection.
                            emit(getNearestAvailableRestaurantUseCase())
                        }.map { restaurant ->
                            cityId to restaurant?.cityId
                        }
                    }
                    .switchMap { (cityId, nearestAvailableRestaurantCityId) ->
                        // The temporary selection is used only when the nearest available restaurant is in the selected city
                        val usedRestaurant = if (nearestAvailableRestaurantCityId != null &&
                            nearestAvailableRestaurantCityId == cityId
                        ) {
                            temporaryRestaurant
                        } else {
                            permanentRestaurant
                        }?.takeIf {
                            // A selection from another city yields null; for example, city id 2
                            // with a chosen restaurant in city 1 gives null.
                            cityId == it.cityId
                        }?.let {
                            Restaurant(it.restaurantId, it.isNearest)
                        }

                        // Runs on the main dispatcher so that assigning
                        // selectedCityRestaurant.value happens on the main thread.
                        liveData<Restaurant?>(Dispatchers.Main) {
                            emit(usedRestaurant)

                            // When no restaurant is used, this id is null, so every non-null
                            // stored selection is cleared below.
                            val usedRestaurantId = usedRestaurant?.id

                            // Drop stored selections that were not used
                            if (temporaryRestaurant != null && usedRestaurantId != temporaryRestaurant.restaurantId) {
                                selectedCityRestaurant.value = null
                            }
                            if (permanentRestaurant != null && usedRestaurantId != permanentRestaurant.restaurantId) {
                                restaurantsRepository.setSelectedCityRestaurant(null)
                            }
                        }
                    }
            }
            .distinctUntilChanged()
    }

    /**
     * Data class equality is what lets distinctUntilChanged drop repeated equal values.
     */
    data class Restaurant(val id: String, val isNearest: Boolean)
}
