/*
 * Error body listing header names, which Jackson binds through the constructor from the
 * headerNames key.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ArgumentsHeadersErrorResponse(
    @param:JsonProperty("headerNames")
    val headerNames: List<String>
) : ApiErrorBodyResponse()
