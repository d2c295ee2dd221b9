package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * The rules a password set can violate, written from `RegistrationApi.setPassword`, which types its
 * rule failures with it. No file names a rule, so only the default stands.
 */
enum class RegistrationPasswordSetRulesViolationError {
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
