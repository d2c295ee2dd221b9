/*
 * Derives the restaurant to show for the selected city from two selections: a package-level
 * temporary one and the repository's saved one. Their latest values are paired, checked against
 * the selected city id and the city of the nearest available restaurant, and turned into a
 * Restaurant or null. Sources that disagree with the result are then cleared.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.domain.cities.GetSelectedCityId

class GetSelectedRestaurant @Inject constructor(
    private val restaurantsRepository: RestaurantsRepository,
    private val getSelectedCityId: GetSelectedCityId,
    private val getNearestAvailableRestaurant: GetNearestAvailableRestaurantUseCase
) {
    /**
     * As a data class it compares by value, which the final distinctUntilChanged relies on.
     */
    data class Restaurant(val id: String, val isNearest: Boolean)

    operator fun invoke(): LiveData<Restaurant?> {
        val tmpSelectedCityRestaurant = ru.ralnotra.android.domain.restaurants.selectedCityRestaurant
        val selectedCityRestaurant = restaurantsRepository.getSelectedCityRestaurant()
        /**
         * A value of -1 means the source has not emitted yet; the first emission, even a null one,
         * lifts it to 0, so no half-filled pair is sent.
         */
        var selectedCityRestaurantVersion = -1
        var tmpSelectedCityRestaurantVersion = -1

        // Пара выдается только после того, как оба источника отдали значение
        val selectedRestaurants = MediatorLiveData<Pair<CityRestaurant?, CityRestaurant?>>().apply {
            addSource(tmpSelectedCityRestaurant, Observer {
                tmpSelectedCityRestaurantVersion++
                if (selectedCityRestaurantVersion >= 0) {
                    value = it to selectedCityRestaurant.value
                }
            })
            addSource(selectedCityRestaurant, Observer {
                selectedCityRestaurantVersion++
                if (tmpSelectedCityRestaurantVersion >= 0) {
                    value = tmpSelectedCityRestaurant.value to it
                }
            })
        }

        /**
         * Each new pair, city id or lookup result restarts the inner chain, so results from stale
         * inner LiveData are dropped.
         */
        return selectedRestaurants.switchMap { (tmpSelectedCityRestaurant, selectedCityRestaurant) ->
            getSelectedCityId().switchMap { selectedCityId ->
                liveData {
                    emit(getNearestAvailableRestaurant())
                }.map {
                    selectedCityId to it?.cityId
                }
            }.switchMap { (selectedCityId, nearestCityId) ->
                val cityRestaurantCandidate = when {
                    nearestCityId != null && nearestCityId == selectedCityId -> tmpSelectedCityRestaurant
                    else -> selectedCityRestaurant
                }?.takeIf { it.cityId == selectedCityId }
                val restaurantCandidate = cityRestaurantCandidate?.let {
                    Restaurant(
                        id = it.restaurantId,
                        isNearest = it.isNearest
                    )
                }

                liveData(Dispatchers.Main) {
                    emit(restaurantCandidate)

                    // Setting the temporary value to null re-triggers its mediator source, which
                    // builds a new pair and reruns the chain; distinctUntilChanged at the end
                    // hides the repeated equal Restaurant.
                    if (tmpSelectedCityRestaurant != null &&
                        restaurantCandidate?.id != tmpSelectedCityRestaurant.restaurantId
                    ) {
                        ru.ralnotra.android.domain.restaurants.selectedCityRestaurant.value = null
                    }

                    if (selectedCityRestaurant != null &&
                        restaurantCandidate?.id != selectedCityRestaurant.restaurantId
                    ) {
                        restaurantsRepository.setSelectedCityRestaurant(null)
                    }
                }
            }
        }.distinctUntilChanged()
    }
}
