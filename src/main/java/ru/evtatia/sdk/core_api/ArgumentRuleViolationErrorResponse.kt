/*
 * Error body pairing a violated rule of generic type with an optional description.
 */
package ru.evtatia.sdk.core_api

data class ArgumentRuleViolationErrorResponse<T>(
    val rule: T,
    val description: String?
) : ApiErrorBodyResponse()
