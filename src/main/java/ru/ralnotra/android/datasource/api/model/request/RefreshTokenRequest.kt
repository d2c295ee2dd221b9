package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * The refresh token is nullable, and its alias uses snake_case.
 */
class RefreshTokenRequest(
    @Alias("refresh_token") private val refreshToken: String?
)
