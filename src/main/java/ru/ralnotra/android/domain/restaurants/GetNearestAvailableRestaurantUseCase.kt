/*
 * Recomputes the stored restaurant distances from the last known location. It then suspends until
 * the repository's nearest-restaurant LiveData emits, and returns that first value.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.restaurants.internal.UpdateRestaurantDistances
import ru.ralnotra.android.repository.location.api.LocationRepository

class GetNearestAvailableRestaurantUseCase @Inject constructor(
  private val restaurantsRepo: RestaurantsRepository,
  private val locationRepo: LocationRepository
) {

  private val updateRestaurantDistances = UpdateRestaurantDistances(restaurantsRepo)

  suspend operator fun invoke(): RestaurantShort? {
    // With no last location, the distance update is skipped and the query uses the distances
    // already stored.
    locationRepo.getLastLocation()?.let {
      updateRestaurantDistances(it)
    }
    // The query starts only after the distance update returns, and first() takes a single
    // emission.
    return restaurantsRepo
      .getNearestShortRestaurantWithServices(-769)
      .asFlow()
      .first()
  }
}
