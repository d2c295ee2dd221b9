/*
 * Records the selected restaurant by publishing it through selectedCityRestaurant and persisting
 * it via the restaurants repository. It first reads the selected city id and looks up the nearest
 * available restaurant. When the two cities differ, the choice is stored and published as given.
 * Otherwise, the published value flags whether the choice is the nearest restaurant, and
 * persistence depends on whether a last location exists. All updates run on the main dispatcher.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.repository.location.api.LocationRepository

class SetSelectedRestaurantIdUseCase @Inject constructor(
    private val restaurantsRepository: RestaurantsRepository,
    private val locationRepository: LocationRepository,
    private val getNearestAvailableRestaurantUseCase: GetNearestAvailableRestaurantUseCase,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) {

    suspend operator fun invoke(restaurantId: String?) {
        // first() suspends until the selected city id is emitted, then takes that one value and
        // stops collecting.
        val selectedCityId = getSelectedCityIdUseCase().asFlow().first()
        val nearestRestaurant = getNearestAvailableRestaurantUseCase()
        val nearestCityId = nearestRestaurant?.cityId
        withContext(Dispatchers.Main) {
            // Selected city differs from the nearest one: store the choice as is
            if (nearestCityId != selectedCityId) {
                val cityRestaurant =
                    if (selectedCityId != null && restaurantId != null) CityRestaurant(
                        selectedCityId,
                        restaurantId
                    ) else null
                restaurantsRepository.setSelectedCityRestaurant(cityRestaurant)
                selectedCityRestaurant.value = cityRestaurant
                // This returns only from the lambda, but nothing follows withContext in invoke, so
                // the nearest-city branch is skipped.
                return@withContext
            }
            val lastLocation = locationRepository.getLastLocation()
            // Passing true marks the choice as the nearest restaurant. A null id with no nearest
            // restaurant also matches here and yields null.
            if (restaurantId == nearestRestaurant?.id) {
                selectedCityRestaurant.value =
                    if (selectedCityId != null && restaurantId != null) CityRestaurant(
                        selectedCityId,
                        restaurantId,
                        true
                    ) else null
            } else when {
                selectedCityId != null && restaurantId != null -> selectedCityRestaurant.value =
                    CityRestaurant(selectedCityId, restaurantId)
                else -> selectedCityRestaurant.value = null
            }

            // When a last location is known, the stored choice is cleared, while the published
            // value still holds the selection. Without a location, the selection is stored only if
            // both ids are non-null.
            if (lastLocation != null) {
                restaurantsRepository.setSelectedCityRestaurant(null)
            } else if (selectedCityId != null && restaurantId != null) {
                val selectedRestaurant = CityRestaurant(selectedCityId, restaurantId)
                restaurantsRepository.setSelectedCityRestaurant(selectedRestaurant)
            } else restaurantsRepository.setSelectedCityRestaurant(null)

        }
    }
}
