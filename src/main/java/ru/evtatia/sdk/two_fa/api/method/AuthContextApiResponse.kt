package ru.evtatia.sdk.two_fa.api.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType

/**
 * The auth context of an operation: its process id, and the ways it can be confirmed, which
 * `AuthContext.availableSessionOptions` hands on to the entry point.
 */
internal data class AuthContextApiResponse(
    @SerializedName("processId") val processId: String,
    @SerializedName("availableSessionOptions") val availableSessionOptions: List<ApiSessionType>
)
