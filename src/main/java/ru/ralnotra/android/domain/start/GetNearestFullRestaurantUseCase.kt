/*
 * Combines the nearest restaurant by geolocation, the selected city id and the city auto-selection
 * flag into one LiveData. That LiveData carries the restaurant only when it qualifies, and null
 * otherwise. Each of the three sources feeds a MediatorLiveData. Once all three have emitted at
 * least once, any new emission recomputes the result from its own value and the latest values of
 * the other two. The restaurant qualifies when it has a distance and either auto-selection is on
 * or its city id equals the selected one.
 */
package ru.ralnotra.android.domain.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase

class GetNearestFullRestaurantUseCase @Inject constructor(
    private val isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getGeolocationNearestAvailableFullRestaurantUseCase: GetGeolocationNearestAvailableFullRestaurantUseCase
) {

    operator fun invoke(): LiveData<RestaurantExt?> {
        val restaurant = getGeolocationNearestAvailableFullRestaurantUseCase()
        val selectedCityId = getSelectedCityIdUseCase()
        val isCityAutoSelectionEnabled = isCityAutoSelectionEnabledUseCase()
        val mediator = MediatorLiveData<RestaurantExt?>()
        // Counters start at -1, so each reaches 0 on its source's first emission. The shared check
        // blocks all output until all three are at 0 or above.
        var restaurantV = -1
        var cityIdV = -1
        var autoSelectionV = -1

        val triggerRestaurant = { rest: RestaurantExt? ->
            val city = selectedCityId.value
            val cityIdAutoSelection = isCityAutoSelectionEnabled.value!!
            val result: RestaurantExt? =
                if (rest?.restaurant?.distance != null && (cityIdAutoSelection || city == rest.restaurant.cityId)) {
                    rest
                } else {
                    null
                }
            mediator.value = result
        }

        val triggerRestaurantCityId = { city: String? ->
            val cityIdAutoSelection = isCityAutoSelectionEnabled.value!!
            val rest = restaurant.value
            val result: RestaurantExt? =
                if (rest?.restaurant?.distance != null && (cityIdAutoSelection || city == rest.restaurant.cityId)) {
                    rest
                } else {
                    null
                }
            mediator.value = result
        }
        val triggerRestaurantAutoSelection = { autoSelection: Boolean? ->
            val city = selectedCityId.value
            val cityIdAutoSelection = autoSelection!!
            val rest = restaurant.value
            val result: RestaurantExt? =
                if (rest?.restaurant?.distance != null && (cityIdAutoSelection || city == rest.restaurant.cityId)) {
                    rest
                } else {
                    null
                }
            mediator.value = result
        }

        // The sources are observed only while the returned LiveData has an active observer, so the
        // counters advance only then.
        mediator.addSource(restaurant) {
            restaurantV++
            if (restaurantV >= 0 && cityIdV >= 0 && autoSelectionV >= 0) {
                triggerRestaurant.invoke(it)
            }
        }

        mediator.addSource(selectedCityId) {
            cityIdV++
            if (restaurantV >= 0 && cityIdV >= 0 && autoSelectionV >= 0) {
                triggerRestaurantCityId.invoke(it)
            }
        }

        mediator.addSource(isCityAutoSelectionEnabled) {
            autoSelectionV++
            if (restaurantV >= 0 && cityIdV >= 0 && autoSelectionV >= 0) {
                triggerRestaurantAutoSelection.invoke(it)
            }
        }

        // Consecutive equal results, such as repeated nulls, are not delivered again to observers.
        return mediator.distinctUntilChanged()
    }


}
