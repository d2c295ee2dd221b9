package ru.evtatia.sdk.two_fa.domain

/**
 * The ways a second factor can be confirmed.
 */
enum class SessionType {
    SMS,
    EMAIL,
    PHONE_CALL,
    UNKNOWN_ENUM
}
