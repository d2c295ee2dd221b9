/*
 * Codes for rule violations at the phone step; PhoneNumberLimitReached is the one mapped wire
 * value.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class RegistrationSetPhoneRulesViolationError {
    @JsonProperty("PhoneNumberLimitReached")
    PHONE_NUMBER_LIMIT_REACHED,
    /**
     * Any other value maps here if Jackson's default-enum reading is enabled.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
