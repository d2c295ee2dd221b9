package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/** The rules a session start can violate; an unknown rule reads as [UNKNOWN_ENUM]. */
enum class StartAuthSessionRuleViolationError {
    VELOCITY_CHECK_ERROR,
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
