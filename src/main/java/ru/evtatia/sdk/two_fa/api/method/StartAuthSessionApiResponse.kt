package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.two_fa.api.model.SessionApi

/** The session that was started. */
internal data class StartAuthSessionApiResponse(
    @SerializedName("session") val session: SessionApi
)
