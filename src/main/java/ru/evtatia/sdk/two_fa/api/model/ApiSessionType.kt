package ru.evtatia.sdk.two_fa.api.model

/**
 * The kinds of two-factor session the API knows; a session is asked for by the name of its
 * `SessionType`, so every name of that enum stands here too.
 */
internal enum class ApiSessionType {
    SMS,
    EMAIL,
    PHONE_CALL,
    PUSH_APP,
    PUSH_CODE,
    UNKNOWN_ENUM
}
