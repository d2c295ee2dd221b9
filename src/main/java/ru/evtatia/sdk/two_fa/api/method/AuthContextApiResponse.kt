package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName

/** The auth context of an operation; only its process id is read. */
internal data class AuthContextApiResponse(
    @SerializedName("processId") val processId: String
)
