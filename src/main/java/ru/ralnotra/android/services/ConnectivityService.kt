package ru.ralnotra.android.services

/**
 * Both checks query the system on every read; nothing is cached.
 */
interface ConnectivityService {

    /**
     * Returns whether a network connection is available.
     * @see [ConnectivityManager.getActiveNetworkInfo]
     */
    val isNetworkAvailable: Boolean

    /**
     * Returns whether a VPN transport is available.
     */
    val isVpnEnabled: Boolean

}
