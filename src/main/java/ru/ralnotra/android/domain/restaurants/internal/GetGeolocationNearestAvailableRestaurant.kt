package ru.ralnotra.android.domain.restaurants.internal

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository
import ru.ralnotra.android.services.LocationService

class GetGeolocationNearestAvailableRestaurant constructor(
    private val restaurantsRepo: RestaurantsRepository,
    private val liveLocation: LiveData<Location>,
    locationService: LocationService
) {

    private val geolocationUpdateRestaurantDistances = GeolocationUpdateRestaurantDistances(restaurantsRepo, locationService)

    operator fun invoke(): LiveData<RestaurantShort?> {
        val data = MediatorLiveData<RestaurantShort?>()

        // The result of the distance updates is only reflected through this repository source.
        val restaurantSource = restaurantsRepo.getNearestShortRestaurantWithServices(-769)
        data.addSource(restaurantSource) { data.value = it }

        // Update distances in repository for the same data that show current nearest restaurant
        // The location posts null while no fix is known (the distances are then cleared).
        @Suppress("UNCHECKED_CAST")
        val locationSource = (liveLocation as LiveData<Location?>).switchMap { geolocationUpdateRestaurantDistances(it) }
        // The empty observer only keeps the location chain active; its results are ignored.
        data.addSource(locationSource) { }

        // Repeated emissions of the same restaurant after each distance update are filtered out.
        return data.distinctUntilChanged()
    }

}
