package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

/**
 * A session confirmed by the code that a phone call tells.
 */
data class SessionPhoneCall(
    val codeLength: Int,
    val attemptsLeft: Int,
    val nextAvailableFrom: LocalDateTime
) : Session()
