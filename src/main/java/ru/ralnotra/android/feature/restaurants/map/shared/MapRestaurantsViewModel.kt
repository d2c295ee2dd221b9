/*
 * Holds a list of map restaurants, tracks the one the user selected, and derives a pinned
 * restaurant for the map. Restaurants come in through setRestaurants, and clicks go through
 * onRestaurantClick, which either emits a throttled navigation event or, for the already selected
 * restaurant, recenters through onRestaurantShown. Camera requests reach the base MapViewModel
 * through innerMoveCameraEvent and needCameraMove, and the restaurants LiveData is handed to
 * addCameraLocationsSource in init. getCameraLocations picks the points to frame, either around
 * the user's location or around the selected city's center.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.location.Location
import android.location.LocationManager
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.restaurants.MapRestaurant
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.restaurants.map.shared.data.toLocation
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

/**
 * Generic over REST so that subclasses keep their concrete restaurant type in every LiveData and
 * callback.
 */
open class MapRestaurantsViewModel<REST : MapRestaurant>(
    locationRepo: LocationRepository,
    citiesRepo: CitiesRepository,
    private val getCityUseCase: GetCityUseCase,
    locationService: LocationService,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    analytics: Analytics
) : MapViewModel(locationRepo, citiesRepo, locationService, getSelectedCityUseCase, isCityAutoSelectionEnabledUseCase, analytics) {

    private val _restaurants = MutableLiveData<List<REST>>()
    /**
     * Read-only view of the list; it is written only through setRestaurants.
     */
    val restaurants get() = _restaurants as LiveData<List<REST>>

    private val _restaurantNavigationEvent = MutableLiveData<Event<REST>>()
    /**
     * Only onRestaurantClick writes the raw source, and observers get it after
     * throttleNavigationEvent, which is tied to viewModelScope.
     */
    val restaurantNavigationEvent = _restaurantNavigationEvent.throttleNavigationEvent(viewModelScope)

    // MapViewModel's init asks this before this class's fields are set (lifecycle 2.10's switchMap
    // maps an initialized source at once): nothing is selected then.
    @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
    override fun hasSelectedMapObject(): Boolean = selectedRestaurant?.value != null
    /**
     * Null means nothing is selected; it is written with postValue, so changes arrive
     * asynchronously on the main thread.
     */
    protected val selectedRestaurant = MediatorLiveData<REST?>()

    // The selected restaurant, or else the first one when location is available and the city is auto-selected or nearest
    val pinnedRestaurant = MediatorLiveData<REST?>().apply {
        // Because && binds tighter than ||, the null branch is empty list, or no permission, or
        // neither auto-city nor nearest-city. Example: no selection, list [A, B], permission
        // granted, auto-city false, nearest true gives A; with both flags false it gives null.
        fun updateSelectedRestaurant() {
            this.value = if (selectedRestaurant.value != null) {
                selectedRestaurant.value
            } else if (restaurants.value.isNullOrEmpty() || !hasLocationPermission() || isAutoCityEnabled.value != true && isSelectedCityNearest.value != true) {
                null
            } else {
                restaurants.value!![0]
            }
        }

        // hasLocationPermission is not a source, so a permission change only shows on the next
        // emission of one of these four.
        addSource(isAutoCityEnabled) { updateSelectedRestaurant() }
        addSource(isSelectedCityNearest) { updateSelectedRestaurant() }
        addSource(restaurants) { updateSelectedRestaurant() }
        // distinctUntilChanged keeps a repost of the same selection from triggering a recompute.
        addSource(selectedRestaurant.distinctUntilChanged()) { updateSelectedRestaurant() }
    }.distinctUntilChanged()

    /**
     * Only gesture-driven moves stop automatic camera moves, and only once restaurants are loaded;
     * position and finished are ignored.
     */
    override fun onCameraPositionChanged(position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        if (reason == CameraUpdateReason.GESTURES) {
            if (restaurants.value.isNullOrEmpty().not()) {
                needCameraMove = false
            }
        }
    }

    fun onGesture() {
        if (restaurants.value.isNullOrEmpty().not()) {
            needCameraMove = false
        }
    }

    @CallSuper
    open fun onRestaurantClick(restaurant: REST) {
        needCameraMove = false
        // Restaurants are compared by id; a new one moves the camera and emits navigation but does
        // not change selectedRestaurant here.
        if (selectedRestaurant.value?.id != restaurant.id) {
            innerMoveCameraEvent.postValue(Event(listOf(restaurant.toLocation())))
            _restaurantNavigationEvent.value = Event(restaurant)
        } else {
            onRestaurantShown(restaurant.id)
        }
    }

    fun onRestaurantShown(restaurantId: String) {
        needCameraMove = false
        // If the id is not in the current list, the camera is not moved, and a non-null selection
        // is cleared by posting null.
        val restaurant = restaurants.value?.find { it.id == restaurantId }
        if (restaurant != null) {
            innerMoveCameraEvent.postValue(Event(listOf(restaurant.toLocation())))
        }
        if (selectedRestaurant.value != restaurant) {
            selectedRestaurant.postValue(restaurant)
        }
    }

    fun onRestaurantHide() {
        // An empty location list goes out as the camera event, and the selection is cleared.
        innerMoveCameraEvent.postValue(Event(listOf()))
        selectedRestaurant.postValue(null)
    }

    fun setRestaurants(restaurants: List<REST>) {
        // Uses setValue, so it must run on the main thread; it recomputes pinnedRestaurant.
        _restaurants.value = restaurants
    }

    /**
     * Example: useMyLocation with myLocation X and B nearest in [A, B] gives [X, B]. Otherwise the
     * result is [city of A, restaurant nearest the selected city's center]. An empty list or a
     * missing myLocation gives [].
     */
    override suspend fun getCameraLocations(useMyLocation: Boolean): List<Location> {
        val restaurants = restaurants.value ?: listOf()
        val locations = mutableListOf<Location>()
        if (restaurants.isEmpty()) return locations
        val nearestRestaurant = if (useMyLocation) {
            val locationPoint = myLocation.value ?: return locations
            locations.add(locationPoint)
            getNearestRestaurant(locationPoint, restaurants)
        } else {
            // The first restaurant's city point is added even when selectedCity is null.
            getCityLocation(restaurants[0])?.let { locations.add(it) }
            val currentCity = selectedCity.value ?: return locations
            getNearestCityCenterRestaurant(currentCity, restaurants)
        }
        nearestRestaurant?.toLocation()?.let { locations.add(it) }
        return locations
    }

    private suspend fun getNearestRestaurant(location: Location, restaurants: List<REST>): REST? = withContext(Dispatchers.Default) {
        // Zero coordinates count as missing and get Float.MAX_VALUE, which never beats the start
        // value, so if none is valid the first restaurant is returned.
        var result: REST? = restaurants.firstOrNull()
        var minDistance = Float.MAX_VALUE
        // One-element buffer reused on each call; distanceBetween writes the metres into
        // results[0].
        val results = FloatArray(1)
        restaurants.forEach {
            val distance = if (it.latitude == 0.0 || it.longitude == 0.0) {
                Float.MAX_VALUE
            } else {
                Location.distanceBetween(it.latitude, it.longitude, location.latitude, location.longitude, results)
                results[0]
            }
            if (minDistance > distance) {
                minDistance = distance
                result = it
            }
        }
        return@withContext result
    }

    /**
     * A city with a zero coordinate yields null, so only the city point is framed.
     */
    private suspend fun getNearestCityCenterRestaurant(city: City, restaurants: List<REST>): REST? = if (city.lat == 0.0 || city.lon == 0.0) {
        null
    } else withContext(Dispatchers.Default) {
        var result: REST? = restaurants.firstOrNull()
        var minDistance = Float.MAX_VALUE
        val results = FloatArray(1)
        restaurants.forEach {
            // Restaurants in other cities are skipped, but if none match, the fallback is still
            // the first restaurant, whatever its city.
            val distance = if (it.latitude == 0.0 || it.longitude == 0.0 || it.cityId != city.id) {
                Float.MAX_VALUE
            } else {
                Location.distanceBetween(city.lat, city.lon, it.latitude, it.longitude, results)
                results[0]
            }
            if (minDistance > distance) {
                minDistance = distance
                result = it
            }
        }
        return@withContext result
    }

    private suspend fun getCityLocation(restaurant: REST): Location? {
        val cityId = restaurant.cityId
        // Takes the first emission of the city LiveData; a null cityId gives no location.
        val city = if (cityId != null) getCityUseCase(cityId).asFlow().first() else null
        return city?.let {
            // The provider name only labels a Location that carries the city's coordinates.
            Location(LocationManager.PASSIVE_PROVIDER).apply {
                latitude = it.lat
                longitude = it.lon
            }
        }
    }

    /**
     * Evaluated once, when the view model is built.
     */
    val isAuthorized = isUserAuthorizedUseCase()

    init {
        addCameraLocationsSource(restaurants)
    }
}
