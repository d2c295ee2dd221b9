/*
 * Codes for rule violations at the email step, read from JSON.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class RegistrationSetEmailRulesViolationError {
    @JsonProperty("EmailAlreadyTaken")
    EMAIL_ALREADY_TAKEN,
    /**
     * Unmapped strings land here only when Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE
     * feature is on.
     */
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
