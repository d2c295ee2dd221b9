/*
 * Builds a live comparator for ordering restaurants from two sources: the nearest available
 * restaurant and the selected city id. The comparator is published only after both sources have
 * emitted at least once. After that, each new value from either source rebuilds it. If the nearest
 * restaurant has a distance and lies in the selected city, restaurants are ordered by distance and
 * then by address. Otherwise, restaurants in the selected city come first, followed by the others
 * ordered by city name and address.
 */
package ru.ralnotra.android.domain.restaurants.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.ComparableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase

class GetGeolocationRestaurantsComparator @Inject constructor(
    private val getGeolocationNearestAvailableRestaurant: GetGeolocationNearestAvailableRestaurant,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase
) {

    operator fun invoke(): LiveData<Comparator<ComparableRestaurant>> {

        val restaurants = getGeolocationNearestAvailableRestaurant()
        val cityIds = getSelectedCityIdUseCase()

        return MediatorLiveData<Comparator<ComparableRestaurant>>().apply {
            // Both counters start at -1 so each observer can tell whether the other source has
            // emitted yet; a count of 0 or more means it has.
            var restaurantVersion = -1
            var cityIdVersion = -1

            addSource(restaurants, Observer<RestaurantShort?> { restaurant ->
                restaurantVersion++
                if (cityIdVersion >= 0) {
                    // This reads the latest city id directly, because this observer fires only for
                    // restaurant changes.
                    val cityId = cityIds.value as String?
                    this.value = if (restaurant?.distance != null && restaurant.cityId == cityId) {
                        compareBy(
                            { it.distance },
                            { it.address }
                        )
                    } else {
                        // The selected-city restaurants sort first because their key starts with
                        // "0" and the others start with "1". For example, with city "x" selected,
                        // a restaurant in "x" has a key beginning "0" and one in "y" has a key
                        // beginning "1".
                        compareBy<ComparableRestaurant> {
                            (if (it.cityId == cityId) "0" else "1") + it.cityName + it.address
                        }
                    }
                }
            })

            addSource(cityIds, Observer<String?> { cityId ->
                cityIdVersion++
                if (restaurantVersion >= 0) {
                    // This reads the latest nearest restaurant here, because this observer fires
                    // only for city changes.
                    this.value = if (restaurants.value?.distance != null && restaurants.value?.cityId == cityId) {
                        compareBy(
                            { it.distance },
                            { it.address }
                        )
                    } else {
                        compareBy<ComparableRestaurant> {
                            (if (it.cityId == cityId) "0" else "1") + it.cityName + it.address
                        }
                    }
                }
            })
        }
    }
}
