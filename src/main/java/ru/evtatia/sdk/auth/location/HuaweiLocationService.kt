/*
 * Runs as an unbound Android service that, once created, requests high-accuracy location updates
 * from the Huawei fused location client. It stores each reported location as a header string in
 * LocationHeaderManager. If permissions are missing or GPS is off, no updates are requested and
 * the stored header stays as it was.
 */
package ru.evtatia.sdk.auth.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import javax.inject.Inject
import ru.evtatia.sdk.auth.location.di.LocationComponent
import ru.evtatia.sdk.auth.location.utils.makeHeaderFromLocation
import ru.evtatia.sdk.auth.location.utils.checkPermissions
import ru.evtatia.sdk.auth.location.utils.isGPSEnabled

internal class HuaweiLocationService : Service() {

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var locationHeaderManager: LocationHeaderManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "HuaweiLocationService onCreate")
        // Injection must come before startLocationUpdates, which reads fusedLocationClient;
        // reading a lateinit field before it is set throws.
        LocationComponent.initAndGet(this).inject(this)
        startLocationUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "HuaweiLocationService onDestroy")
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Lint cannot see the runtime permission check inside checkPermissions, so its warning is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        if (checkPermissions(this) && isGPSEnabled(this)) {
            val locationRequest = LocationRequest()
            // The interval is in milliseconds, so 30000 means one update every 30 seconds.
            locationRequest.interval = 30000L
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            Log.d(TAG, "checkPermissions or isGPSEnabled = false")
        }
    }

    /**
     * Kept in a field so that onDestroy passes this same instance to removeLocationUpdates.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // One result can carry several locations, and each one overwrites the header, so the
            // last location in the list is the one kept.
            for (location in locationResult.locations) {
                Log.d(
                    TAG,
                    "HuaweiLocationService get new location" +
                            "${location.latitude}/${location.longitude}"
                )
                locationHeaderManager.updateLocationHeader(location.makeHeaderFromLocation())
            }
        }
    }

    companion object {
        private val TAG: String = HuaweiLocationService::class.java.name
    }
}
