package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The Jackson mapper that error bodies convert their raw parts with.
 */
object Serializer {
    private val jacksonObjectMapper = ObjectMapper()

    fun getJacksonObjectMapper(): ObjectMapper = jacksonObjectMapper
}
