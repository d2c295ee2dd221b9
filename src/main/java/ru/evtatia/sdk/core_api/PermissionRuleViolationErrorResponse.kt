/*
 * Error body pairing a violated permission rule of generic type with an optional description.
 */
package ru.evtatia.sdk.core_api

data class PermissionRuleViolationErrorResponse<T>(
    val rule: T,
    val description: String?
) : ApiErrorBodyResponse()
