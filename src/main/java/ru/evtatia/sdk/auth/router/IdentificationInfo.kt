/*
 * Stateless route for the identification info step, kept as a single shared instance.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.IdentificationInfo")
internal data object IdentificationInfo : BackStackRoute {
    /**
     * Always reports false, so this route asks not to be kept on the back stack.
     */
    override val isAddedToBackStack: Boolean
        get() = false
}
