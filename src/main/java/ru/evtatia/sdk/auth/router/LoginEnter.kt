/*
 * Serializable route for the login-entry step of an auth process, carrying its id, type and
 * expiry.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * Unlike the email route, expireAt is required here. passwordRecoverySuccess defaults to false,
 * and back-stack inclusion defaults to true.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.LoginEnter")
internal data class LoginEnter(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime,
    val passwordRecoverySuccess: Boolean = false,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
