package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType

/** Starts a session of [sessionType] within the auth process [processId]. */
internal data class StartAuthSessionApiRequest(
    @SerializedName("processId") val processId: String,
    @SerializedName("sessionType") val sessionType: ApiSessionType
)
