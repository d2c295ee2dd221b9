/*
 * Backs a screen showing one restaurant on a map. start supplies an id, which drives loading of
 * the full restaurant, and the distance and address texts are derived from that restaurant. A
 * route click combines the last known location with the restaurant's position into navigation
 * data, emitted as an event. A close click is logged.
 */
package ru.ralnotra.android.feature.ordering.checkout.map

import android.app.Application
import android.location.Location

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.repository.location.api.LocationRepository

class RestaurantOnMapViewModel @Inject constructor(
    private val locationRepo: LocationRepository,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    app: Application,
    private val analytics: Analytics
) : AndroidViewModel(app) {

    private val restaurantId = MutableLiveData<String?>()

    /**
     * Forwards every value from both the fine and the coarse source, so whichever source emitted
     * last sets the location.
     */
    val myLocation: LiveData<Location> = MediatorLiveData<Location>().apply {
        val observer = Observer<Location> { value = it }
        addSource(locationRepo.myFineLocation, observer)
        addSource(locationRepo.myCoarseLocation, observer)
    }

    /**
     * start only sets a non-null String, so the !! holds for values it supplies; nothing is
     * emitted before start is called.
     */
    val restaurant: LiveData<RestaurantExt?> =
        restaurantId.switchMap { getFullRestaurantUseCase(it!!) }

    val distanceResource: LiveData<ResourceString> =
        restaurant
            .map {
                // A null restaurant and a null distance both fall back to the empty-distance text.
                val distance = it?.distance?.toDistanceResourceString()
                if (distance != null) {
                    ResourceString(
                        R.string.feature_ordering_map_distance,
                        arrayOf(distance)
                    )

                } else {
                    ResourceString(R.string.feature_ordering_map_distance_empty)
                }
            }
            .distinctUntilChanged()

    /**
     * This is null when the restaurant is null, and repeated addresses are dropped.
     */
    val addressResourceString: LiveData<String?> =
        restaurant
            .map { it?.address }
            .distinctUntilChanged()

    private val _routeNavigationEvent = MutableLiveData<Event<NavigationAppsData>>()
    /**
     * Observers receive the private stream through throttleNavigationEvent, scoped to
     * viewModelScope.
     */
    val routeNavigationEvent: LiveData<Event<NavigationAppsData>> =
        _routeNavigationEvent.throttleNavigationEvent(viewModelScope)


    fun start(restaurantId: String) {
        this.restaurantId.value = restaurantId
    }

    /**
     * Does nothing until the restaurant has loaded. The last location may be null, and when get
     * returns null no event is emitted.
     */
    fun onRouteClick() {
        restaurant.value?.let {
            viewModelScope.launch {
                val location: Location? = locationRepo.getLastLocation()
                val data = NavigationAppsData.get(getApplication(), location, it.restaurant.location)
                data?.let {
                    _routeNavigationEvent.value = Event(it)
                }
            }
        }
    }

    /**
     * Sends a fixed close_button event that names this screen.
     */
    fun sendCloseClickEvent() {
        analytics.logEvent("close_button", mutableMapOf(
            "view_clicked" to true,
            "screen_name" to "RestaurantOnMapFragment"
        ))
    }
}
