/*
 * A serializable back-stack route for password creation, tied to an auth process by its id and
 * type.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * Expiry defaults to null, the email flag to false, and back-stack entry to true.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordCreate")
public data class PasswordCreate(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime? = null,
    val isEmailSet: Boolean = false,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
