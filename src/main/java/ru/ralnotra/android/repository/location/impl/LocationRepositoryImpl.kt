/*
 * Adapts two LocationLiveData sources to the repository contract. The streams are exposed by
 * casting the sources. One-shot reads turn a source's callback into a coroutine result. A
 * permission grant asks only observed sources to refresh.
 */
package ru.ralnotra.android.repository.location.impl

import android.location.Location

import androidx.lifecycle.LiveData

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.ralnotra.android.datasource.location.LocationLiveData
import ru.ralnotra.android.repository.location.api.LocationRepository

class LocationRepositoryImpl(private val fineLocationLiveData: LocationLiveData,
                             private val coarseLocationLiveData: LocationLiveData) : LocationRepository {
    // The sources post null when no location is known; the interface's callers read LiveData<Location>.
    @Suppress("UNCHECKED_CAST")
    override val myFineLocation = fineLocationLiveData as LiveData<Location>
    @Suppress("UNCHECKED_CAST")
    override val myCoarseLocation = coarseLocationLiveData as LiveData<Location>

    /**
     * False, which is the interface default, picks the coarse source.
     */
    private fun getLocationLiveData(fineLocation: Boolean) =
        if (fineLocation) fineLocationLiveData else coarseLocationLiveData

    /**
     * Suspends until the source's callback fires. If it never fires, the caller stays suspended,
     * and a second callback would throw.
     */
    override suspend fun getLastLocation(fineLocation: Boolean): Location? = suspendCoroutine { c ->
        getLocationLiveData(fineLocation).getLastLocation { c.resume(it) }
    }

    override fun onGeoPermissionGranted() {
        // Sources with no active observers are skipped because nobody would receive their update.
        if (fineLocationLiveData.hasActiveObservers()) {
            fineLocationLiveData.requestUpdate()
        }
        if (coarseLocationLiveData.hasActiveObservers()) {
            coarseLocationLiveData.requestUpdate()
        }
    }
}
