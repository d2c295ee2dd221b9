/*
 * Holds access and refresh tokens plus first-login and block-message fields; every field defaults
 * to null, so a no-argument constructor exists.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    val firstLogin: Boolean? = null,
    val blockMessage: String? = null
)
