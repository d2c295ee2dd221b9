package ru.ralnotra.android.services

/**
 * Permission names are exposed so callers can request them without referencing the manifest
 * constants.
 */
interface LocationService {

    /**
     * Approximate location permission.
     */
    val approximatePermission: String

    /**
     * Precise location permission.
     */
    val precisePermission: String

    /**
     * Whether [approximatePermission] and, if [precise] is set, [precisePermission] have been granted.
     */
    fun hasLocationPermission(precise: Boolean = false): Boolean

    /**
     * Whether the GPS [LocationProvider] is enabled or, if [allowNetwork] is set to `false`,
     * the network one.
     *
     * @see [LocationManager.isProviderEnabled]
     */
    fun hasEnabledLocationProvider(allowNetwork: Boolean = false): Boolean

}
