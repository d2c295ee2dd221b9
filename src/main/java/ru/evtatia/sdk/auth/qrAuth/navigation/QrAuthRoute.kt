/*
 * A sealed set of serializable QR auth destinations: info keyed by process id, success, and
 * failure with an optional cause.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.Failure

@Serializable
internal sealed interface QrAuthRoute {

    @Serializable
    data class AuthInfo(val processId: String) : QrAuthRoute

    @Serializable
    data object AuthSuccess : QrAuthRoute

    @Serializable
    data class AuthFailure(@Contextual val failure: Failure? = null) : QrAuthRoute
}
