package ru.evtatia.sdk.auth

/**
 * The location source the SDK is given through [LocationProvider.initLocationService]. Written
 * from its callers: none reads a member of it.
 */
interface LocationService
