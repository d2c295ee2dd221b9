/*
 * Loads full restaurants by id, treating an empty id list as a request for every restaurant the
 * repository returns.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class GetFullRestaurantsUseCase @Inject constructor(
    private val restaurantsRepo: RestaurantsRepository
) {
    operator fun invoke(vararg restaurantIds: String): LiveData<List<RestaurantExt>> = if (restaurantIds.isEmpty()) {
        restaurantsRepo.getRestaurants()
    } else {
        restaurantsRepo.getRestaurants(*restaurantIds)
    }
}
