/*
 * Exposes the full data of one restaurant, by id, as LiveData that repeats each value from the
 * full-restaurant use case. A second source, the nearest-restaurant stream, is also attached, but
 * its values are discarded. Repeated equal values are filtered out before they reach observers.
 */
package ru.ralnotra.android.domain.restaurants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.restaurants.internal.GetGeolocationNearestAvailableRestaurant
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

class GetGeolocationFullRestaurantUseCase @Inject constructor(
  private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
  restaurantsRepo: RestaurantsRepository,
  locationRepo: LocationRepository,
  locationService: LocationService
) {

  /**
   * Built once per use case instance from the coarse location stream, so every invoke call shares
   * this one object.
   */
  private val getGeolocationNearestAvailableRestaurant =
    GetGeolocationNearestAvailableRestaurant(restaurantsRepo, locationRepo.myCoarseLocation, locationService)

  /**
   * Each call builds a new mediator with its own subscriptions, and distinctUntilChanged drops any
   * value equal to the previous one.
   */
  operator fun invoke(restaurantId: String): LiveData<RestaurantExt?> =
    MediatorLiveData<RestaurantExt?>().apply {
      // Every emission for the id, null included, becomes the mediator's value unchanged.
      addSource(getFullRestaurantUseCase(restaurantId)) {
        value = it
      }
      addSource(getGeolocationNearestAvailableRestaurant()) {
        // only keeps the nearest restaurant source observed while this data is active
      }
    }.distinctUntilChanged()
}
