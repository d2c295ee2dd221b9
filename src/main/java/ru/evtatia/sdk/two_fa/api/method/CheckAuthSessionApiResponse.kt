package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName

/** A confirmed session: the token it gives, and the auth process it belongs to. */
data class CheckAuthSessionApiResponse(
    @SerializedName("token") val token: String,
    @SerializedName("authProcessId") val authProcessId: String
)
