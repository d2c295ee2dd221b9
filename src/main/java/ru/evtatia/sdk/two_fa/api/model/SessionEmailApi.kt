/*
 * Gson maps the annotated JSON keys onto this SessionApi subtype, which adds an email address, a
 * code length and an attempt count to the shared type and timestamps.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

internal data class SessionEmailApi(
    @SerializedName("type") override val type: ApiSessionType,
    @SerializedName("validUntil") override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime,

    @SerializedName("email") val email: String,
    @SerializedName("codeLength") val codeLength: Int,
    @SerializedName("attemptsLeft") val attemptsLeft: Int
) : SessionApi()
