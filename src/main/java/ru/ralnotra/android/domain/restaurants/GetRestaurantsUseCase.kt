/*
 * Passes any number of restaurant ids to the repository and returns its LiveData list of short
 * restaurant records.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

class GetRestaurantsUseCase @Inject constructor(
  private val restaurantsRepo: RestaurantsRepository
) {

  /**
   * The spread operator forwards the vararg array as is, so a call with no ids passes an empty
   * array.
   */
  operator fun invoke(vararg restaurantIds: String): LiveData<List<RestaurantShort>> =
    restaurantsRepo.getShortRestaurants(*restaurantIds)
}
