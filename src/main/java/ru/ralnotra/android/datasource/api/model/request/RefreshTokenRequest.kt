/*
 * Body carrying a nullable refresh token under the JSON key refresh_token.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class RefreshTokenRequest(
    @SerializedName("refresh_token") private val refreshToken: String?
)
