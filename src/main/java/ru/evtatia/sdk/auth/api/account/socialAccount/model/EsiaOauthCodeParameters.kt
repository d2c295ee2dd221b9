package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.parcelize.Parcelize

/**
 * The query of the ESIA sign-in page, one field a query parameter.
 */
@Parcelize
data class EsiaOauthCodeParameters(
        val clientSecret: String,
        val clientId: String,
        val scope: String,
        val timestamp: String,
        val state: String,
        val redirectUri: String,
        val responseType: String,
        val accessType: String,
) : OauthCodeParameters()
