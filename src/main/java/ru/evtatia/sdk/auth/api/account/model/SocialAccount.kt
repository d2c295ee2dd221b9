package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

/** A social account bound to the user's account: its title (null when none) and its service. */
@Serializable
data class SocialAccount(
    val title: String?,
    val service: OauthServiceProvider,
)
