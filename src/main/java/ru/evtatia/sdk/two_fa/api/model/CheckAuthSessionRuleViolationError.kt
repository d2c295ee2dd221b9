package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/** The rules a session check can violate; an unknown rule reads as [UNKNOWN_ENUM]. */
enum class CheckAuthSessionRuleViolationError {
    ACTIVE_SESSION_IS_EXPIRED,
    NO_ATTEMPTS_LEFT,
    INVALID_SECRET,
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
