package ru.evtatia.sdk.two_fa.domain

/**
 * A session confirmed by the code sent in an SMS.
 */
data class SessionSms(
    val codeLength: Int,
    val attemptsLeft: Int
) : Session()
