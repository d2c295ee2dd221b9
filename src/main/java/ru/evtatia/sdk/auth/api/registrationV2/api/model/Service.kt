package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39

/**
 * All three fields are required and non-null, unlike SocialAccount.title.
 */
data class Service(
    @c39("type")
    val type: ApiOrigin,
    @c39("title")
    val title: String,
    @c39("logoUrl")
    val logoUrl: String,
)
