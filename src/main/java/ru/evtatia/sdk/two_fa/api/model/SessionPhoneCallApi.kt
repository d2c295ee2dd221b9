/*
 * Gson maps the annotated JSON keys onto this SessionApi subtype, which adds a phone number, a
 * code length and an attempt count to the shared type and timestamps.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

internal data class SessionPhoneCallApi(
    @SerializedName("type") override val type: ApiSessionType,
    @SerializedName("validUntil") override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime,

    @SerializedName("phone") val phone: String,
    @SerializedName("codeLength") val codeLength: Int,
    @SerializedName("attemptsLeft") val attemptsLeft: Int
) : SessionApi()
