/*
 * Parcelable failure for socket and unresolved-host errors, keeping the optional message.
 */
package ru.evtatia.sdk.two_fa.exception

import kotlinx.parcelize.Parcelize

@Parcelize
public data class NetworkConnectionFailure(val error: String? = null) : Failure()
