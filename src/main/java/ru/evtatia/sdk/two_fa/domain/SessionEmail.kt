package ru.evtatia.sdk.two_fa.domain

/**
 * A session confirmed by the code sent in an e-mail.
 */
data class SessionEmail(
    val codeLength: Int,
    val attemptsLeft: Int
) : Session()
