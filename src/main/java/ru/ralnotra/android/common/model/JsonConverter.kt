package ru.ralnotra.android.common.model

import java.io.Reader
import java.io.StringReader

interface JsonConverter {
    fun toJson(value: Any?): String
    fun <T : Any> readValue(reader: Reader, type: Class<T>): T
    /**
     * Any parse exception becomes null; fromJson lets it propagate.
     */
    fun fromJsonOrNull(type: Class<*>, json: String) = json.runCatching { readValue(StringReader(json), type) }.getOrNull()
    fun fromJson(type: Class<*>, json: String) = readValue(StringReader(json), type)
}
