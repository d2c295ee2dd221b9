/*
 * Exposes the device location as observable data backed by the fused location provider client.
 * Registering an observer or becoming active starts updates through requestUpdateInternal, and
 * becoming inactive removes them. The shared callback posts each result's last location. It posts
 * null once when availability drops and either permission is missing or no provider is enabled.
 * isActive keeps non-forced requests from re-registering, and isLocationUnavailablePosted limits
 * the null to one per outage and marks that updates should be requested again on recovery.
 */
package ru.ralnotra.android.datasource.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import ru.ralnotra.android.common.util.hasEnabledLocationProvider
import ru.ralnotra.android.common.util.hasLocationPermission

class LocationLiveData(
    private val context: Context,
    private val locationRequest: LocationRequest
) : LiveData<Location?>() {

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val locationCallback: LocationCallback
    /**
     * Set when the one null for an outage is posted and cleared once availability returns, so
     * repeated "unavailable" reports do not post null again.
     */
    private var isLocationUnavailablePosted = false
    /**
     * True after updates were requested with permission and false again in onInactive; non-forced
     * requests return early while it is true.
     */
    private var isActive = false

    init {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                postValue(locationResult.lastLocation)
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                if (!availability.isLocationAvailable) {
                    // With permission granted and a provider enabled, an unavailable report posts
                    // nothing and the last value stays.
                    if (!isLocationUnavailablePosted &&
                        (!context.hasLocationPermission() ||
                            !context.hasEnabledLocationProvider())
                    ) {
                        isLocationUnavailablePosted = true
                        postValue(null)
                    }
                } else {
                    if (isLocationUnavailablePosted) {
                        // Called without force, so it returns early if isActive is still true.
                        requestUpdateInternal()
                    }
                    isLocationUnavailablePosted = false
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastLocation(callback: (location: Location?) -> Unit) {
        if (context.hasLocationPermission()) {
            locationClient.lastLocation
                .addOnSuccessListener { callback(it) }
                .addOnFailureListener { callback(value) }
        } else {
            callback(null)
        }
    }

    override fun onActive() {
        super.onActive()
        requestUpdateInternal()
    }

    override fun onInactive() {
        // Removes the shared callback, so updates stop for every observer together.
        locationClient.removeLocationUpdates(locationCallback)
        super.onInactive()
        isActive = false
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in Location?>) {
        super.observe(owner, observer)
        // Also requests when an observer registers; while updates are running, isActive makes this
        // a no-op.
        requestUpdateInternal()
    }

    override fun observeForever(observer: Observer<in Location?>) {
        super.observeForever(observer)
        requestUpdateInternal()
    }

    @UiThread
    fun requestUpdate() {
        // Forcing skips the isActive check, so the callback is removed and registered again even
        // while updates are running.
        requestUpdateInternal(forceUpdate = true)
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdateInternal(forceUpdate: Boolean = false) {
        // already running updates are not requested again unless forced
        if (isActive && !forceUpdate) return
        // necessary to prevent duplicates
        locationClient.removeLocationUpdates(locationCallback)
        if (context.hasLocationPermission()) {
            isActive = true
            locationClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )
        } else {
            // Without permission observers get null and isActive is left as it was.
            postValue(null)
        }
    }

    private fun disableUpdatesInternal() {
    }
}
