/*
 * Abstracts JSON conversion. Implementers supply toJson and readValue, and the string and reader
 * helpers build on readValue.
 */
package ru.ralnotra.android.common.model

import java.io.Reader
import java.io.StringReader

interface JsonConverter {
    fun toJson(value: Any?): String
    fun <T : Any> readValue(reader: Reader, type: Class<T>): T
    /**
     * Any exception from readValue, malformed JSON included, is swallowed and gives null.
     */
    fun fromJsonOrNull(type: Class<*>, json: String) = json.runCatching { readValue(StringReader(json), type) }.getOrNull()
    fun <T : Any> fromJson(json: String, type: Class<T>): T = readValue(StringReader(json), type)
    fun <T : Any> fromJson(reader: Reader, type: Class<T>): T = readValue(reader, type)
}
