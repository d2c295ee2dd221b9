/*
 * Keeps an optional LocationService, set through initLocationService, and hands out one shared
 * LocationHeaderManager that is built lazily with its header preset on first request.
 */
package ru.evtatia.sdk.auth

import ru.evtatia.sdk.auth.location.LocationHeaderHolder
import ru.evtatia.sdk.auth.location.LocationHeaderManager

object LocationProvider {

    /**
     * Stays null until initLocationService is called.
     */
    var locationService: LocationService? = null
        private set

    private val headerManager: LocationHeaderManager by lazy {
        LocationHeaderHolder().apply { locationHeader = "" }
    }

    fun initLocationService(locationService: LocationService) {
        this.locationService = locationService
    }

    fun provideLocationHeaderManager(): LocationHeaderManager {
        return headerManager
    }
}
