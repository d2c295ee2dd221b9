/*
 * Serializable route for the email-entry step of an auth process, identified by its process id and
 * type.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

/**
 * The fixed SerialName keeps the stored type tag stable. Expiry and prefilled email are optional
 * and default to null.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.EmailEnter")
internal data class EmailEnter(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime? = null,
    val prefilledEmail: String? = null,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
