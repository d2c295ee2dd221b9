/*
 * Contract for observing fine and coarse location as LiveData and fetching the last known
 * location.
 */
package ru.ralnotra.android.repository.location.api

import android.location.Location

import androidx.lifecycle.LiveData

interface LocationRepository {
    val myFineLocation: LiveData<Location>
    val myCoarseLocation: LiveData<Location>

    fun onGeoPermissionGranted()
    suspend fun getLastLocation(fineLocation: Boolean = false): Location?
}
