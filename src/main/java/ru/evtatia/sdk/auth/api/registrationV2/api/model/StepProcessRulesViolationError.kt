package ru.evtatia.sdk.auth.api.registrationV2.api.model

import unnamed.c39
import unnamed.x09

enum class StepProcessRulesViolationError {
    @c39("InvalidStep")
    INVALID_STEP,
    /**
     * UNKNOWN_ENUM has no string key, unlike INVALID_STEP above.
     */
    @x09
    UNKNOWN_ENUM
}
