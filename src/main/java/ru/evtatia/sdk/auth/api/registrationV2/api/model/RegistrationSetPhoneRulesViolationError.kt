package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39
import unnamed.x09

enum class RegistrationSetPhoneRulesViolationError {
    @c39("PhoneNumberLimitReached")
    PHONE_NUMBER_LIMIT_REACHED,
    /**
     * UNKNOWN_ENUM has no string key, unlike PHONE_NUMBER_LIMIT_REACHED above.
     */
    @x09
    UNKNOWN_ENUM
}
