package ru.evtatia.sdk.auth.location

/**
 * Keeps the geolocation header that the auth requests send; the location service updates it.
 */
interface LocationHeaderManager {
    val locationHeader: String

    fun updateLocationHeader(header: String)
}
