/*
 * Returns restaurants as LiveData: all of them when no ids are given, otherwise only those with
 * the given ids.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class GetFullRestaurants @Inject constructor(
    private val restaurantsRepo: RestaurantsRepository
) {

    operator fun invoke(vararg restaurantIds: String): LiveData<List<RestaurantExt>> {
        // An empty vararg calls the no-argument overload instead of forwarding an empty array.
        return if (restaurantIds.isEmpty()) {
            restaurantsRepo.getRestaurants()
        } else {
            restaurantsRepo.getRestaurants(*restaurantIds)
        }
    }
}
