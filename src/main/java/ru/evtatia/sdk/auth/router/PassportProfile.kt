/*
 * Serializable back-stack route whose arguments are all optional: an account, a process type code
 * that defaults to -1, and a success message.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.model.UserAccount

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PassportProfile")
internal data class PassportProfile(
    val account: UserAccount? = null,
    val processTypeCode: Int = -1,
    val successMessage: String? = null,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
