/*
 * Reasons a registration can be refused, carried by RegistrationRuleViolationFailure.
 */
package ru.evtatia.sdk.auth.api.model

enum class RegistrationRuleViolationType {
    EMAIL_ALREADY_TAKEN, PHONE_NUMBER_LIMIT_REACHED
}
