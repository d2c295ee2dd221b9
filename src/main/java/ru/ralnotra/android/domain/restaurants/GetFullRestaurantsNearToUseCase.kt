/*
 * Finds restaurants within a distance of a target location and returns them with that distance
 * filled in. Repository locations become a map of id to distance in metres, filtered by
 * maxDistance. switchMap then loads full restaurants for the remaining ids and replaces that inner
 * LiveData whenever the location list changes.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class GetFullRestaurantsNearToUseCase @Inject constructor(
    private val restaurantsRepo: RestaurantsRepository,
    private val getFullRestaurantsUseCase: GetFullRestaurantsUseCase
) {

    operator fun invoke(target: Location, maxDistance: Float): LiveData<List<RestaurantExt>> {
        val restaurantIds = restaurantsRepo.getRestaurantLocations()
            .map {
                // One output array is shared per emission; distanceBetween writes into index 0,
                // which is read before the next call overwrites it.
                val receiver = FloatArray(1)
                it.map {
                    android.location.Location.distanceBetween(
                        target.latitude,
                        target.longitude,
                        it.lat,
                        it.lon,
                        receiver
                    )
                    it.id to receiver[0]
                }.toMap()
                    .filterValues { it <= maxDistance }
            }
        return restaurantIds.switchMap { distances ->
            distances.keys
                .takeIf { it.isNotEmpty() }
                ?.let {
                    getFullRestaurantsUseCase(*it.toTypedArray())
                        .map {
                            it.map {
                                // Distance is looked up by id, and an id missing from the map
                                // gives a null distance.
                                it.copy(restaurant = it.restaurant.copy(distance = distances[it.id]))
                            }
                        }
                } ?: MutableLiveData(listOf())
        }
    }
}
