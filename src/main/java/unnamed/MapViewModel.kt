/*
 * Turns device location, the current city and a settings flag into marker locations for a map
 * screen. Last-known and live fixes merge into locationData. Each fix is resolved to a nearest
 * city id and compared with the current city in cityIdLiveData. Changes to location, settings,
 * city or that comparison each recompute the marker list through emitLocations, and
 * locationsResult republishes it as an Event. updateMyLocation checks permission and location
 * services, and map gestures and the my-location button clear cameraFollowsUser.
 */
package unnamed
import ru.ralnotra.android.common.util.LifecycleViewModel

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.ui.ResourceString

/**
 * Holds map logic.
 */
abstract class MapViewModel(
    private val locationProvider: Controller,
    private val cityRepository: CityLocationSource,
    private val permissionChecker: PermissionChecker,
    currentCityProvider: CurrentCityProvider,
    settingsHolder: ValueHolder9,
    private val analyticsTracker: AnalyticsTracker,
) : LifecycleViewModel() {

    val locationPermissionEvent = MutableLiveData<Event<Unit>>()
    val locationSettingsEvent = MutableLiveData<Event<Unit>>()

    val permissionRequestEvent = MutableLiveData<Event<Array<String>>>()
    val snackbarEvent = MutableLiveData<Event<SnackbarMessage>>()

    val myLocationClickEvent = MutableLiveData<Event<Unit>>()
    val throttledMyLocationEvent = myLocationClickEvent.throttleNavigationEvent(viewModelScope)

    val navigationEvent = MutableLiveData<Event<Unit>>()
    val throttledNavigationEvent = navigationEvent.throttleNavigationEvent(viewModelScope)

    // Merges both location sources of the location provider
    val locationData = MediatorLiveData<Location>().apply {
        // Both sources share one observer, so locationData holds whichever fix arrived last,
        // whichever source sent it.
        val observer = Observer<Location>(this::setValue)
        addSource(locationProvider.lastKnownLocation(), observer)
        addSource(locationProvider.locationUpdates(), observer)
    }

    private val hasPermissionLiveData = MutableLiveData(hasLocationPermission())

    /**
     * Set when updateMyLocation passes its checks but no fix exists yet; cleared once a fix is
     * published there or when cameraUpdateHandler fires.
     */
    private var pendingLocation = false

    private val cityLiveData = currentCityProvider.getObservableCity()
    private val settingsLiveData = settingsHolder.settings.getObservableSettings()

    /**
     * Every new location starts a coroutine that resolves it to a city and emits its id, or null
     * when none is found; distinctUntilChanged drops repeats, so fixes inside the same city cause
     * no downstream work.
     */
    private val nearestCityLiveData =
        locationData.switchMap { location ->
            liveData {
                val city = cityRepository.resolveCity(location)
                emit(city?.id)
            }
        }.distinctUntilChanged()

    /**
     * Creates [LiveData] that emits whether the id of the current city equals the id
     * resolved by [CityLocationSource.resolveCity] for the user's location.
     * Nothing is emitted until both sources have emitted once.
     */
    private val cityIdLiveData =
        MediatorLiveData<Boolean>().apply {
            // Count city change signal, -1 until the first one
            var cityChangedCounter = -1
            // Count location change signal, -1 until the first one
            var locationChanged = -1

            // Compares only once the other side has emitted. Example: the city emits first, so
            // cityChangedCounter becomes 0 while locationChanged stays -1 and nothing is set; when
            // the id arrives, the other handler does the comparison. If both ids are null the
            // result is true.
            addSource(cityLiveData) { city ->
                cityChangedCounter++
                if (locationChanged >= 0) {
                    value = city?.id == nearestCityLiveData.value
                }
            }
            addSource(nearestCityLiveData) { cityId ->
                locationChanged++
                if (cityChangedCounter >= 0) {
                    value = cityLiveData.value?.id == cityId
                }
            }
        }.distinctUntilChanged()

    /**
     * True while the camera should track the user; cameraUpdateHandler sets it, and a map gesture
     * or a my-location click clears it.
     */
    var cameraFollowsUser = true

    /**
     * The emitted value is ignored: any emission re-enables following, clears the pending flag and
     * requests the location with retrieveImmediately set.
     */
    val cameraUpdateHandler = Observer<Any?> {
        cameraFollowsUser = true
        pendingLocation = false
        updateMyLocation(true)
    }

    /**
     * locationsMediator is read only when this runs, which is after construction, because a
     * MediatorLiveData feeds from its sources only while it has active observers.
     */
    val markerHandler = Observer<List<Location>> { locations ->
        locationsMediator.value = locations
    }

    /**
     * Each trigger's own value is discarded; it only restarts emitLocations, which reads current
     * values itself, so a settings change with an unchanged position still pushes a fresh list.
     */
    private val locationsMediator = MediatorLiveData<List<Location>>().apply {
        addSource(locationData.switchMap { liveData { emitLocations() } }, markerHandler)
        addSource(settingsLiveData.switchMap { liveData { emitLocations() } }, markerHandler)
        addSource(cityLiveData.switchMap { liveData { emitLocations() } }, markerHandler)
        addSource(cityIdLiveData.switchMap { liveData { emitLocations() } }, markerHandler)
    }

    /**
     * LiveData of actual locations for markers.
     *
     * Contains data from [locationsMediator] wrapped to one-time [Event].
     */
    val locationsResult = MediatorLiveData<Event<List<Location>>>().apply {
        addSource(locationsMediator) { value = Event(it) }
    }

    /**
     * Without permission it requests coarse and fine location; with location services off it shows
     * a snackbar; otherwise it publishes the current fix straight to locationsResult as a one-item
     * list, or marks it pending if none exists.
     */
    fun updateMyLocation(retrieveImmediately: Boolean) {
        if (!permissionChecker.hasPermission(retrieveImmediately)) {
            permissionRequestEvent.value = Event(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
            )
            hasPermissionLiveData.value = false
            return
        }
        if (!permissionChecker.isLocationEnabled()) {
            snackbarEvent.value =
                Event(
                    SnackbarMessage(
                        content =
                        ResourceString(
                            R.string.feature_restaurants_map_location_permission_snack,
                            null,
                        ),
                        action =
                        ResourceString(
                            R.string.feature_restaurants_map_location_permission_snack_button,
                            null,
                        ),
                        length = 4,
                    ),
                )
            hasPermissionLiveData.value = false
            return
        }
        hasPermissionLiveData.value = true
        val currentLocation = locationData.value
        if (currentLocation != null) {
            locationsResult.value = Event(listOf(currentLocation))
            pendingLocation = false
        } else {
            pendingLocation = true
        }
    }

    /**
     * With permission, the city repository is reset and the provider started before
     * updateMyLocation runs; without it, a snackbar appears only when called on screen resume.
     */
    fun checkLocationPermission(isFromScreenResume: Boolean) {
        if (permissionChecker.hasPermission(false)) {
            cityRepository.reset()
            locationProvider.start()
            updateMyLocation(false)
        } else if (isFromScreenResume) {
            snackbarEvent.value =
                Event(
                    SnackbarMessage(
                        content =
                        ResourceString(
                            R.string.feature_restaurants_map_location_permission_snack,
                            null,
                        ),
                        action =
                        ResourceString(
                            R.string.feature_restaurants_map_location_permission_snack_button,
                            null,
                        ),
                        length = 4,
                    ),
                )
        }
    }

    /**
     * Emits the user's location when location is permitted and either the setting is on or the
     * user is in the current city, otherwise the location of the current city.
     */
    private suspend fun LiveDataScope<List<Location>>.emitLocations() {
        if (hasLocationPermission()) {
            // Comparing with true treats a null value, meaning no emission yet, as false, so the
            // city location is used until the setting or the city match says otherwise.
            if (settingsLiveData.value == true || cityIdLiveData.value == true) {
                emit(getLocations(true))
            } else {
                emit(getLocations(false))
            }
        } else {
            emit(getLocations(false))
        }
    }

    /**
     * Returns an empty list when the chosen source has no value yet; for the city, a Location
     * under the passive provider is built that carries only latitude and longitude.
     */
    open suspend fun getLocations(liveLocation: Boolean): List<Location> {
        return when {
            liveLocation -> locationData.value?.let(::listOf)

            else ->
                cityLiveData.value?.let {
                    listOf(
                        Location(LocationManager.PASSIVE_PROVIDER).apply {
                            latitude = it.lat
                            longitude = it.lon
                        },
                    )
                }
        }.orEmpty()
    }

    fun hasLocationPermission(): Boolean {
        // This passes true to hasPermission, whereas checkLocationPermission passes false.
        return permissionChecker.hasPermission(true) && permissionChecker
            .isLocationEnabled()
    }

    open fun onCameraPositionChanged(position: CameraPosition, cameraUpdateReason: CameraUpdateReason, finished: Boolean) {
        // Only gestures stop following; other update reasons leave the flag as it is.
        if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
            // The user moved the map, so the camera stops following the user
            cameraFollowsUser = false
        }
    }

    fun onMyLocationClicked() {
        // Logs the click, then stops automatic following and requests the location immediately.
        val event = linkedMapOf("view_clicked" to true)
        analyticsTracker.trackEvent("my_location_button", event)
        cameraFollowsUser = false
        updateMyLocation(true)
    }

    abstract fun isMapReady(): Boolean
}
