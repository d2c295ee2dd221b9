package ru.evtatia.sdk.core_api

import unnamed.b39
import unnamed.c39
import unnamed.e29

/**
 * The rule stays raw as [e29] until [ruleTo] converts it, and a failed conversion throws [b39].
 */
data class RuleViolationErrorResponse(
    @c39("rule") val rule: e29,
    @c39("description") val description: String?
) : ApiErrorBodyResponse() {

    /** Приводит заданное правило [rule] к указанному типу [T]. */
    @Throws(b39::class)
    fun <T : Any> ruleTo(
        errorClass: Class<T>
    ): T = Serializer.getJacksonObjectMapper().b(rule, errorClass)
}
