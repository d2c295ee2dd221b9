package ru.evtatia.sdk.core_api

import unnamed.c39

data class ArgumentsParametersErrorResponse(
    @param:c39("parameterNames")
    val parameterNames: List<String>
) : ApiErrorBodyResponse()
