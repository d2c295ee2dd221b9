/*
 * A SessionApi subtype that Gson fills from JSON with only the shared type and two timestamp
 * fields.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

internal data class SessionPushAppApi(
    @SerializedName("type") override val type: ApiSessionType,
    @SerializedName("validUntil") override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime
) : SessionApi()
