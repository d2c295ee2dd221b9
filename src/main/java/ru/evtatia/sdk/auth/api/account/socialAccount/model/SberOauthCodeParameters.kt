package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.parcelize.Parcelize

/**
 * The query of the Sber ID sign-in (client_id, state, nonce, scope).
 */
@Parcelize
data class SberOauthCodeParameters(
        val clientId: String,
        val state: String,
        val nonce: String,
        val scope: String,
) : OauthCodeParameters()
