/*
 * Filters the nearest fully available restaurant found by geolocation against the selected city
 * and the city auto-selection flag, and exposes the result as LiveData. The three source LiveData
 * values are merged by combineWith, filtered in its lambda, and then deduplicated.
 */
package ru.ralnotra.android.domain.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityId
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabled
import ru.ralnotra.android.domain.restaurants.GetGeolocationNearestAvailableFullRestaurantUseCase

/**
 * Ближайший по геолокации полностью доступный ресторан.
 * Возвращает null, если ресторана нет или расстояние до него неизвестно,
 * а также если авто-выбор города выключен и ресторан находится не в выбранном городе.
 */
class GetNearestFullRestaurant @Inject constructor(
    private val isCityAutoSelectionEnabled: IsCityAutoSelectionEnabled,
    private val getSelectedCityId: GetSelectedCityId,
    private val getGeolocationNearestAvailableFullRestaurant: GetGeolocationNearestAvailableFullRestaurantUseCase
) {

    operator fun invoke(): LiveData<RestaurantExt?> {
        // distinctUntilChanged at the end stops observers from getting the same restaurant, or a
        // repeated null, twice in a row.
        return getGeolocationNearestAvailableFullRestaurant()
            .combineWith(
                getSelectedCityId(),
                isCityAutoSelectionEnabled()
            ) { nearestRestaurant, selectedCityId, isCityAutoSelectionEnabled ->
                val hasDistance = nearestRestaurant?.restaurant?.distance != null
                nearestRestaurant?.let {
                    val cityId = it.restaurant.cityId
                    // A null flag counts as disabled. For example, with the flag null, selected
                    // city 5 and restaurant city 7, the result is null; with the flag true, any
                    // city passes as long as the distance is known.
                    if (hasDistance && (isCityAutoSelectionEnabled == true || selectedCityId == cityId)) {
                        it
                    } else {
                        null
                    }
                }
            }
            .distinctUntilChanged()
    }

}
