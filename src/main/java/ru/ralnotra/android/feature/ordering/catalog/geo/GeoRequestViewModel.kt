/*
 * Drives the screen that asks for location access before a restaurant is chosen. isGeoVisible
 * stays true while permission is missing or the location provider is off, and it is recomputed
 * whenever the permission or provider callbacks fire the trigger. start must run before a
 * restaurant arrives through observeRestaurantSource, because its flag decides whether that
 * restaurant leads to the catalog or back, and its tag is published as the shared fragment result.
 */
package ru.ralnotra.android.feature.ordering.catalog.geo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.services.LocationService

internal class GeoRequestViewModel @Inject constructor(
    private val locationService: LocationService,
    analytics: Analytics
) : AnalyticsScreenViewModel(
    analytics,
    "OrderingPBOChoose"
) {

    private var isAwardAdded = false
    private var proceedToCatalog = false

    private val isGeoVisibleTrigger = MutableLiveData<Event<Unit>>()
    internal val isGeoVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().also { data ->
        val isGeoVisibleFunction =
            { !locationService.hasLocationPermission() || !locationService.hasEnabledLocationProvider() }
        // Each trigger event is consumed once, so a redelivered event does not recompute; the
        // initial value set below covers the state before any trigger.
        data.addSource(isGeoVisibleTrigger) { event ->
            event?.consume()?.let { data.value = isGeoVisibleFunction() }
        }
        data.value = isGeoVisibleFunction()
    }

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    val backNavigationEvent = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _restaurantCatalogNavigationEvent = MutableLiveData<Event<String>>()
    internal val restaurantCatalogNavigationEvent =
        _restaurantCatalogNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val selectedRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<RestaurantShort> { restaurant ->
            restaurant?.let {
                _geoRequestFragmentResult.value = Event(requestTag)
                // The shared result is posted before either navigation, so listeners get the tag
                // in both branches; when proceedToCatalog is true the restaurant id goes to the
                // catalog, otherwise the screen goes back.
                if (proceedToCatalog) {
                    _restaurantCatalogNavigationEvent.value = Event(restaurant.id)
                } else {
                    _backNavigationEvent.value = Event(Unit)
                }
            }
        }
    }

    private var requestTag = ""
    internal fun start(
        proceedToCatalog: Boolean,
        requestTag: String,
        isAwardAdded: Boolean
    ) {
        this.proceedToCatalog = proceedToCatalog
        this.requestTag = requestTag
        this.isAwardAdded = isAwardAdded
    }

    internal fun onSettingsClick(
        enableProviderRequestCallback: () -> Unit,
        locationRequestCallback: (Array<String>) -> Unit
    ) {
        // Permission is asked for first, and the provider prompt is offered only once permission
        // is held, so at most one callback runs per click.
        if (!locationService.hasLocationPermission()) {
            locationRequestCallback(
                arrayOf(
                    locationService.approximatePermission,
                    locationService.precisePermission
                )
            )
        } else if (!locationService.hasEnabledLocationProvider()) {
            enableProviderRequestCallback.invoke()
        }
    }

    internal fun checkLocationPermission(granted: Boolean) {
        // Visibility is refreshed only when the service now reports the permission as held.
        if (locationService.hasLocationPermission()) {
            isGeoVisibleTrigger.value = Event(Unit)
        }
    }

    internal fun onProviderSettingsChanged() {
        isGeoVisibleTrigger.value = Event(Unit)
    }

    internal fun observeRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedRestaurantObserver.observeEventSource(source)
    }

    override fun onCleared() {
        // Detaches from the restaurant source so it stops posting events once the model is
        // cleared.
        selectedRestaurantObserver.stopObserve()
        super.onCleared()
    }
}
