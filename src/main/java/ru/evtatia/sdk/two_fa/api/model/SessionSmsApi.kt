package ru.evtatia.sdk.two_fa.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

/**
 * An SMS session, written from what the SMS screens read of it (code length and attempts), as the
 * push-code session carries them.
 */
internal data class SessionSmsApi(
    @SerializedName("type") override val type: ApiSessionType,
    @SerializedName("validUntil") override val validUntil: LocalDateTime,
    @SerializedName("nextAvailableFrom") override val nextAvailableFrom: LocalDateTime,
    @SerializedName("codeLength") val codeLength: Int,
    @SerializedName("attemptsLeft") val attemptsLeft: Int
) : SessionApi()
