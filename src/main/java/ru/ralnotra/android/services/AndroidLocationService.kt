/*
 * Reports location permission grants and location provider state through the Application context.
 * Both checks query the system on each call and keep no state.
 */
package ru.ralnotra.android.services

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class AndroidLocationService @Inject constructor(
    private val app: Application
) : LocationService {

    override val approximatePermission = Manifest.permission.ACCESS_COARSE_LOCATION

    override val precisePermission = Manifest.permission.ACCESS_FINE_LOCATION

    override fun hasLocationPermission(precise: Boolean): Boolean {
        // The approximate permission is always required, and the precise one is checked only when
        // asked for. So hasLocationPermission(true) returns false when only coarse location is
        // granted.
        return ContextCompat.checkSelfPermission(app, approximatePermission) == PERMISSION_GRANTED
                && (!precise || ContextCompat.checkSelfPermission(app, precisePermission) == PERMISSION_GRANTED)
    }

    override fun hasEnabledLocationProvider(allowNetwork: Boolean): Boolean {
        // Without a LocationManager no provider can be confirmed, so the answer is false.
        val locationManager = (app.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?: return false
        return (!allowNetwork && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

}
