/*
 * Serializable back-stack route that needs a process id and its ProcessError, and is added to the
 * back stack by default.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.ProcessError

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.OauthNotFound")
internal data class OauthNotFound(
    val processId: String,
    val processError: ProcessError,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
