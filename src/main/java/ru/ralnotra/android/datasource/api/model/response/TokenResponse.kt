package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Every field defaults to null, so an instance can be built without arguments.
 */
data class TokenResponse(
    @Alias("access_token")
    val accessToken: String? = null,
    @Alias("refresh_token")
    val refreshToken: String? = null,
    val firstLogin: Boolean? = null,
    val blockMessage: String? = null
)
