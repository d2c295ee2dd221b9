/*
 * JsonConverter backed by an injected Gson. toJson delegates directly, and readValue parses a
 * Reader into the requested class.
 */
package ru.ralnotra.android.datasource.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.Reader
import javax.inject.Inject
import ru.ralnotra.android.common.model.JsonConverter

class GsonJsonConverter @Inject constructor(
    private val gson: Gson
) : JsonConverter {

    override fun toJson(
        obj: Any?
    ): String {
        return gson.toJson(
            obj
        )
    }

    override fun <T : Any> readValue(
        json: Reader,
        targetClass: Class<T>
    ): T {
        // Gson returns null when the reader is already at end of input, so empty input raises
        // JsonParseException rather than returning null.
        return gson.fromJson(json, targetClass) ?: throw JsonParseException("Json string is empty")
    }
}
