/*
 * Error body listing parameter names, which Jackson binds through the constructor from the
 * parameterNames key.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ArgumentsParametersErrorResponse(
    @param:JsonProperty("parameterNames")
    val parameterNames: List<String>
) : ApiErrorBodyResponse()
