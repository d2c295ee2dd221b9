/*
 * A serializable back-stack route for password entry, tied to an auth process by its id and type.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account

/**
 * Unlike PasswordCreate, the expiry is required here, and the account may be null.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordEnter")
public data class PasswordEnter(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime,
    val account: Account?,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
