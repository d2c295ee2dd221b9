/*
 * Gson fills this SessionApi subtype from the JSON keys in its annotations, carrying only the
 * session type and its two timestamps.
 */
package ru.evtatia.sdk.two_fa.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

internal data class SessionApiDefaultType(
    @SerializedName("type") override val type: ApiSessionType,
    @SerializedName("validUntil") override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime
) : SessionApi()
