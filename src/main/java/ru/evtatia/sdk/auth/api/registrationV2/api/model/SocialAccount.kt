package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * service is required; title is optional and defaults to null.
 */
data class SocialAccount(
    @c39("service")
    val service: OauthServiceProvider,
    @c39("title")
    val title: String? = null
)
