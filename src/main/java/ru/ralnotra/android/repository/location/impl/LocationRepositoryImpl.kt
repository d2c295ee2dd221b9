package ru.ralnotra.android.repository.location.impl

import android.location.Location

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.repository.location.api.LocationRepository

class LocationRepositoryImpl(fineLocationLiveData: LocationLiveData,
                             coarseLocationLiveData: LocationLiveData) : LocationRepository {
    override val myFineLocation: LocationLiveData = fineLocationLiveData
    override val myCoarseLocation: LocationLiveData = coarseLocationLiveData

    private fun getLocationLiveData(fineLocation: Boolean) =
        if (fineLocation) myFineLocation else myCoarseLocation

    /**
     * Suspends until the source's callback fires; resume is called once per call, so the callback
     * must not fire twice.
     */
    override suspend fun getLastLocation(fineLocation: Boolean): Location? = suspendCoroutine { c ->
        getLocationLiveData(fineLocation).getLastLocation { c.resume(it) }
    }

    /**
     * Only sources with active observers are asked to refresh, so granting permission starts no
     * updates nobody is listening to.
     */
    override fun onGeoPermissionGranted() {
        if (myFineLocation.hasActiveObservers()) {
            myFineLocation.requestUpdate()
        }
        if (myCoarseLocation.hasActiveObservers()) {
            myCoarseLocation.requestUpdate()
        }
    }
}
