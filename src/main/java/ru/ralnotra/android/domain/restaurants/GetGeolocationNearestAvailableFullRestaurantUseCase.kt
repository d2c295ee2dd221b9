/*
 * Turns the nearest-restaurant LiveData into LiveData of that restaurant's full data. Each new
 * short value switches observation to the full-restaurant stream for its id, and a null value
 * switches to a constant null.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.internal.GetGeolocationNearestAvailableRestaurant
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

class GetGeolocationNearestAvailableFullRestaurantUseCase @Inject constructor(
  private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
  restaurantsRepo: RestaurantsRepository,
  locationRepo: LocationRepository,
  locationService: LocationService
) {

  private val getGeolocationNearestAvailableRestaurant =
    GetGeolocationNearestAvailableRestaurant(restaurantsRepo, locationRepo.myCoarseLocation, locationService)

  /**
   * switchMap drops the previous inner source whenever the outer one emits, so an old id's full
   * data stops reaching observers once the nearest restaurant changes.
   */
  operator fun invoke(): LiveData<RestaurantExt?> =
    getGeolocationNearestAvailableRestaurant().switchMap { restaurant ->
      restaurant?.let { getFullRestaurantUseCase(it.id) } ?: MutableLiveData(null)
    }

}
