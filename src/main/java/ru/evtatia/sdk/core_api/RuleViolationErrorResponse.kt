package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * The rule stays raw as [JsonNode] until [ruleTo] converts it, and a failed conversion throws [JsonProcessingException].
 */
data class RuleViolationErrorResponse(
    @JsonProperty("rule") val rule: JsonNode,
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse() {

    /** Приводит заданное правило [rule] к указанному типу [T]. */
    @Throws(JsonProcessingException::class)
    fun <T : Any> ruleTo(
        errorClass: Class<T>
    ): T = Serializer.getJacksonObjectMapper().treeToValue(rule, errorClass)
}
