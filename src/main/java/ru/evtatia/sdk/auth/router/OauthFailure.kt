/*
 * Serializable singleton route with no arguments, saved under a fixed serial name.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.OauthFailure")
internal data object OauthFailure : BackStackRoute {
    /**
     * This route stays off the back stack, unlike the routes that default to true.
     */
    override val isAddedToBackStack: Boolean = false
}
