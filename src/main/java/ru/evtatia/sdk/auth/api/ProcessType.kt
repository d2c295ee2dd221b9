package ru.evtatia.sdk.auth.api

/**
 * The kind of auth process a screen works in.
 */
enum class ProcessType {
    LOGIN,
    REGISTRATION,
    ENROLLMENT,
    PASSWORD_RECOVERY,
    CHANGE_PASSWORD,
    CHANGE_EMAIL,
    CHANGE_PHONE
}
