/*
 * Checks whether a location provider is switched on and whether location permissions are granted.
 * These checks are independent of each other and only report state; nothing here asks the user for
 * anything.
 */
package ru.ralnotra.android.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Can be used to check if location is enabled.
 */
fun Context.hasEnabledLocationProvider(): Boolean {
    // If the service is missing or is not a LocationManager, the result is false instead of an
    // exception.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        ?: return false
    // Location counts as enabled when GPS or network is on.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/**
 * Coarse permission is always required. Fine permission is checked only when fineRequired is true,
 * so the default call passes with coarse alone.
 */
fun Context.hasLocationPermission(fineRequired: Boolean = false): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
            && (!fineRequired || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED)
}
