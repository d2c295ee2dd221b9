/*
 * Holds a session's id and expiry time, which Gson maps from JSON keys of the same names.
 */
package sid.sdk.session.domain.models

import com.google.gson.annotations.SerializedName

internal data class SessionInformation(
    @SerializedName("id") val id: String,
    @SerializedName("expiresTime") val expiresTime: Long
)
