/*
 * Codes for step-level rule violations; InvalidStep is the only mapped JSON value, and others fall
 * to UNKNOWN_ENUM.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

enum class StepProcessRulesViolationError {
    @JsonProperty("InvalidStep")
    INVALID_STEP,
    @JsonEnumDefaultValue
    UNKNOWN_ENUM
}
