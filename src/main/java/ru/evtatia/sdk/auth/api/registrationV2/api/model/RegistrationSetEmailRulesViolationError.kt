package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39
import unnamed.x09

enum class RegistrationSetEmailRulesViolationError {
    @c39("EmailAlreadyTaken")
    EMAIL_ALREADY_TAKEN,
    /**
     * UNKNOWN_ENUM has no string key, unlike EMAIL_ALREADY_TAKEN above.
     */
    @x09
    UNKNOWN_ENUM
}
