/*
 * Keeps the latest location header in memory. It is empty until updateLocationHeader is first
 * called, and each call replaces the previous value.
 */
package ru.evtatia.sdk.auth.location

internal class LocationHeaderManagerImpl : LocationHeaderManager {

    private var mLocationHeader: String = EMPTY_VALUE

    override val locationHeader: String
        get() = mLocationHeader

    override fun updateLocationHeader(header: String) {
        mLocationHeader = header
    }

    companion object {

        private const val EMPTY_VALUE = ""
    }
}
