package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Route for the password finish screen.
 * Contains processType of the current process.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordFinish")
data class PasswordFinish(
    /**
     * Session process type.
     */
    val processType: ProcessType,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
