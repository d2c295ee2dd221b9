package ru.evtatia.sdk.two_fa.api.model

import org.threeten.bp.LocalDateTime

/** A two-factor session as the API answers it; each kind of session is a subclass. */
internal abstract class SessionApi {
    abstract val type: ApiSessionType
    abstract val validUntil: LocalDateTime
    abstract val nextAvailableFrom: LocalDateTime
}
