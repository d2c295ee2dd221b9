/*
 * Serializable back-stack route holding an optional nickname, pushed onto the back stack by
 * default.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.Nickname")
internal data class Nickname(
    val nickname: String? = null,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
