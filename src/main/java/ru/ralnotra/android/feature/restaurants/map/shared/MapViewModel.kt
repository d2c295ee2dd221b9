/*
 * Holds the shared state of a map screen: where the camera should go, plus one-shot events for
 * zooming, permission requests, snackbars and settings navigation. Fine and coarse fixes merge
 * into myLocation, which drives a nearest-city lookup that is compared with the selected city.
 * Changes in location, the auto-city flag, the selected city, that comparison and any sources a
 * subclass adds each recompute camera targets into _cameraLocations. Those targets become move
 * events only while needCameraMove is true. User interaction clears that flag, and
 * isWaitingMyLocation lets a late location fix still move the camera after the user asked for it.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import kotlinx.coroutines.Dispatchers
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

/**
 * Subclasses supply hasSelectedMapObject, may override getCameraLocations(Boolean) and may add
 * triggers through addCameraLocationsSource.
 */
abstract class MapViewModel(
    private val locationRepo: LocationRepository,
    private val citiesRepo: CitiesRepository,
    private val locationService: LocationService,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    private val analytics: Analytics
) : LifecycleViewModel() {

    // Set when the user asked for their location before it was known
    private var isWaitingMyLocation = false

    private val _zoomInEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val zoomInEvent: LiveData<Event<Unit>> = _zoomInEvent

    private val _zoomOutEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val zoomOutEvent: LiveData<Event<Unit>> = _zoomOutEvent

    private val _locationPermissionRequestEvent: MutableLiveData<Event<Array<String>>> =
        MutableLiveData()
    val locationPermissionRequestEvent: LiveData<Event<Array<String>>> =
        _locationPermissionRequestEvent

    private val _snackbarEvent: MutableLiveData<Event<SnackbarMessage>> = MutableLiveData()
    val snackbarEvent: LiveData<Event<SnackbarMessage>> = _snackbarEvent

    private val _locationSystemSettingsNavigationEvent: MutableLiveData<Event<Unit>> =
        MutableLiveData()
    val locationSystemSettingsNavigationEvent: LiveData<Event<Unit>> =
        _locationSystemSettingsNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _appSettingsNavigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val appSettingsNavigationEvent: LiveData<Event<Unit>> =
        _appSettingsNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Both sources share one observer, so whichever emitted last wins: a coarse update arriving
     * after a fine one replaces it.
     */
    val myLocation: LiveData<Location?> = MediatorLiveData<Location?>().apply {
        val observer: Observer<Location?> = Observer {
            value = it
        }
        addSource(locationRepo.myFineLocation, observer)
        addSource(locationRepo.myCoarseLocation, observer)
    }

    /**
     * Computed once at construction; after that only checkLocationAvailable updates it.
     */
    private val _isLocationAvailable: MutableLiveData<Boolean> =
        MutableLiveData(hasLocationPermission())
    val isLocationAvailable: LiveData<Boolean> = _isLocationAvailable

    protected val selectedCity: LiveData<City?> = getSelectedCityUseCase()

    /**
     * Each new location starts a fresh findNearestCity lookup on the IO dispatcher, and switchMap
     * drops the previous one; a null location maps to a null id. distinctUntilChanged stops
     * repeated ids from re-triggering the comparison below.
     */
    private val nearestCityId: LiveData<String?> = myLocation
        .switchMap { location ->
            location?.let {
                liveData(Dispatchers.IO) {
                    val city = citiesRepo.findNearestCity(location)
                    emit(city?.id)
                }
            } ?: MutableLiveData<String?>(null)
        }
        .distinctUntilChanged()

    // Emits only once both sources have delivered a value
    protected val isSelectedCityNearest: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Counters start at -1 and reach 0 on a source's first emission, so a result appears
            // only after both have emitted. Example: selectedCity emits (0, -1), no value;
            // nearestCityId then emits (0, 0), and the ids are compared. A null city and a null id
            // compare equal, giving true.
            var mediatorSelectedCityVersion = -1
            var mediatorNearestCityIdVersion = -1
            addSource(selectedCity) {
                mediatorSelectedCityVersion++
                if (mediatorNearestCityIdVersion >= 0) {
                    value = it?.id == nearestCityId.value
                }
            }
            addSource(nearestCityId) {
                mediatorNearestCityIdVersion++
                if (mediatorSelectedCityVersion >= 0) {
                    value = selectedCity.value?.id == it
                }
            }
        }.distinctUntilChanged()

    protected val isAutoCityEnabled: LiveData<Boolean> = isCityAutoSelectionEnabledUseCase()

    /**
     * Cleared by zoom, my-location and gesture input; set back to true when the auto-city flag or
     * the selected city changes and no map object is selected.
     */
    protected var needCameraMove: Boolean = true

    protected abstract fun hasSelectedMapObject(): Boolean

    /**
     * Ignores its argument so it can serve as a switchMap mapper for any trigger. Each call
     * launches a new coroutine that computes the targets once from the values current at that
     * moment.
     */
    private val createCameraLocationsSource: (Any?) -> LiveData<List<Location>> = {
        liveData {
            emit(getCameraLocations())
        }
    }

    /**
     * Skips lists equal to the current one, so the same targets do not produce a second move
     * event. It reads _cameraLocations lazily, when it runs, so the later declaration is already
     * initialized.
     */
    private val cameraLocationsObserver: Observer<List<Location>> =
        Observer {
            if (_cameraLocations.value != it) {
                _cameraLocations.value = it
            }
        }

    private val _cameraLocations = MediatorLiveData<List<Location>>()
    protected val cameraLocations: LiveData<List<Location>> = _cameraLocations

    /**
     * Accepts only non-empty lists and only while needCameraMove holds. It is mutable, so the init
     * block and checkLocationAvailable can push an event directly and bypass that check.
     */
    protected val innerMoveCameraEvent: MutableLiveData<Event<List<Location>>> =
        MediatorLiveData<Event<List<Location>>>().apply {
            addSource(cameraLocations) {
                if (needCameraMove) {
                    if (it.isNotEmpty()) {
                        value = Event(it)
                    }
                }
            }
        }

    val moveCameraEvent: LiveData<Event<List<Location>>> = innerMoveCameraEvent

    init {
        // If the user was waiting, the new fix itself becomes the target. When needCameraMove is
        // false the mediator would drop that target, so the event is pushed directly instead.
        _cameraLocations.addSource(
            myLocation.switchMap { location ->
                if (isWaitingMyLocation) {
                    isWaitingMyLocation = false
                    if (!needCameraMove) location?.let { innerMoveCameraEvent.value = Event(listOf(it)) }
                    MutableLiveData(location?.let { listOf(it) } ?: emptyList())
                } else createCameraLocationsSource(null)
            }, cameraLocationsObserver
        )
        _cameraLocations.addSource(
            isAutoCityEnabled.switchMap {
                if (!hasSelectedMapObject()) {
                    needCameraMove = true
                }
                createCameraLocationsSource(null)
            }, cameraLocationsObserver
        )
        _cameraLocations.addSource(
            selectedCity
                .switchMap {
                    if (!hasSelectedMapObject()) {
                        needCameraMove = true
                    }
                    createCameraLocationsSource(null)
                }, cameraLocationsObserver
        )
        // While a location request is pending, an empty list is emitted instead of recomputed
        // targets; empty lists never move the camera.
        _cameraLocations.addSource(
            isSelectedCityNearest.switchMap {
                if (!isWaitingMyLocation)
                    createCameraLocationsSource(null)
                else MutableLiveData(emptyList())
            }, cameraLocationsObserver
        )
    }

    /**
     * Each emission of source recomputes the camera targets; the value it carries is ignored.
     */
    protected fun addCameraLocationsSource(source: LiveData<*>) {
        _cameraLocations.addSource(source.switchMap(createCameraLocationsSource), cameraLocationsObserver)
    }

    protected fun hasLocationPermission() = locationService.hasLocationPermission(true)
            && locationService.hasEnabledLocationProvider()

    /**
     * Reads current values only, so a flag that has not emitted yet counts as false.
     */
    private fun isAutoLocation() =
        hasLocationPermission() && (isAutoCityEnabled.value == true || isSelectedCityNearest.value == true)

    private suspend fun getCameraLocations(): List<Location> {
        return if (isAutoLocation()) {
            getCameraLocations(true)
        } else {
            getCameraLocations(false)
        }
    }

    /**
     * With the user location, the target is the latest fix. Otherwise it is the selected city's
     * coordinates in a Location with provider "passive". Either way an unknown value gives an
     * empty list.
     */
    protected open suspend fun getCameraLocations(isUserLocation: Boolean): List<Location> = if (isUserLocation) {
        myLocation.value?.let { listOf(it) } ?: emptyList()
    } else {
        selectedCity.value?.let { city ->
            Location("passive").apply {
                latitude = city.lat
                longitude = city.lon
            }
        }?.let { listOf(it) } ?: emptyList()
    }

    /**
     * Clearing the flag stops automatic retargeting, so the camera moves only through the direct
     * event in checkLocationAvailable.
     */
    fun onMyLocationClick() {
        analytics.logEvent("my_location_button", mutableMapOf("view_clicked" to true))
        needCameraMove = false
        checkLocationAvailable(true)
    }

    fun onZoomInClick() {
        analytics.logEvent("zoom_in_button", mutableMapOf("view_clicked" to true))
        needCameraMove = false
        _zoomInEvent.value = Event(Unit)
    }

    fun onZoomOutClick() {
        analytics.logEvent("zoom_out_button", mutableMapOf("view_clicked" to true))
        needCameraMove = false
        _zoomOutEvent.value = Event(Unit)
    }

    open fun onCameraPositionChanged(
        position: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        // Only gestures count as user control; camera moves made by the app keep the flag.
        if (reason == CameraUpdateReason.GESTURES) {
            needCameraMove = false
        }
    }

    /**
     * Tells both repositories permission is granted, then rechecks availability without the
     * user-request flag.
     */
    fun onProviderSettingsChanged() {
        citiesRepo.onGeoPermissionGranted()
        locationRepo.onGeoPermissionGranted()
        checkLocationAvailable()
    }

    fun onSnackbarActionClick(snackbarMsg: SnackbarMessage) {
        // Only this action is handled: missing permission leads to app settings, otherwise a
        // disabled provider leads to system location settings, and if both are fine nothing
        // happens.
        if (snackbarMsg.action?.resId == R.string.feature_restaurants_map_location_permission_snack_button) {
            if (!locationService.hasLocationPermission(true)) {
                _appSettingsNavigationEvent()
            } else if (!locationService.hasEnabledLocationProvider()) {
                _locationSystemSettingsNavigationEvent()
            }
        }
    }

    /**
     * Has three outcomes: request both permissions, show the provider snackbar, or mark location
     * available. In the last case, when no fix exists yet, let returns null and
     * isWaitingMyLocation becomes true, so the next myLocation emission moves the camera.
     */
    private fun checkLocationAvailable(isUserRequest: Boolean = false) {
        if (!locationService.hasLocationPermission(isUserRequest)) {
            _locationPermissionRequestEvent.value = Event(
                arrayOf(
                    locationService.approximatePermission,
                    locationService.precisePermission
                )
            )
            _isLocationAvailable.value = false
        } else if (!locationService.hasEnabledLocationProvider()) {
            _snackbarEvent.value = Event(
                SnackbarMessage(
                    message = ResourceString(R.string.feature_restaurants_map_location_permission_snack),
                    action = ResourceString(R.string.feature_restaurants_map_location_permission_snack_button)
                )
            )
            _isLocationAvailable.value = false
        } else {
            _isLocationAvailable.value = true
            myLocation.value?.let {
                innerMoveCameraEvent.value = Event(listOf(it))
            }.also {
                isWaitingMyLocation = it === null
            }
        }
    }

    /**
     * If permission is granted, it runs the same repository notifications and availability check
     * as a provider change. If it is denied, a snackbar appears only when the user asked.
     */
    fun checkLocationPermission(isUserRequest: Boolean) {
        if (locationService.hasLocationPermission()) {
            citiesRepo.onGeoPermissionGranted()
            locationRepo.onGeoPermissionGranted()
            checkLocationAvailable()
        } else if (isUserRequest) {
            _snackbarEvent.value = Event(
                SnackbarMessage(
                    message = ResourceString(R.string.feature_restaurants_map_location_permission_snack),
                    action = ResourceString(R.string.feature_restaurants_map_location_permission_snack_button)
                )
            )
        }
    }
}
