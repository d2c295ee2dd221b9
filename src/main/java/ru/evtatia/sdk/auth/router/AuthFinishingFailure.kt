/*
 * Route data carrying a ProcessError, serialized under a fixed name and added to the back stack
 * unless isAddedToBackStack is false.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * Encoding this route also encodes processError, so ProcessError needs a kotlinx serializer of its
 * own.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.AuthFinishingFailure")
internal data class AuthFinishingFailure(
    val processError: ProcessError,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
