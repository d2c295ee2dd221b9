package ru.evtatia.sdk.core_api

import unnamed.c39

data class ArgumentsHeadersErrorResponse(
    @param:c39("headerNames")
    val headerNames: List<String>
) : ApiErrorBodyResponse()
