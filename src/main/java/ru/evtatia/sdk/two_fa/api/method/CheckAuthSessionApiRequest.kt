package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName

/** Checks the [secret] entered for the session of the auth process [processId]. */
internal data class CheckAuthSessionApiRequest(
    @SerializedName("processId") val processId: String,
    @SerializedName("secret") val secret: String
)
