/*
 * Accepts a JSON object only when its key set equals the names of targetClass's declared fields.
 * It throws AppRuntimeException for a non-object, for missing names or for extra keys, and
 * otherwise builds the object with a fresh default Gson.
 */
package ru.ralnotra.android.datasource.api.serialization

import com.google.gson.Gson
import java.lang.reflect.Type
import unnamed.AppRuntimeException
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.internal.bind.JsonTreeReader
import com.google.gson.reflect.TypeToken

class StrictDeserializer<T>(val targetClass: Class<T>) : JsonDeserializer<T> {

    override fun deserialize(json: JsonElement, pType: Type, context: JsonDeserializationContext): T {
        if (json !is JsonObject) {
            throw AppRuntimeException("Expected JSON object")
        }
        // declaredFields covers this class only, not its superclasses, and keys are matched
        // against raw field names without any @SerializedName renaming.
        val requiredFields = targetClass.declaredFields.map { it.name }
        val jsonFields = json.asJsonObject.asMap().keys

        val missingFields = requiredFields.minus(jsonFields)
        if (missingFields.isNotEmpty()) {
            throw AppRuntimeException("Missing required fields: ${missingFields.joinToString()}")
        }

        val extraFields = jsonFields.minus(requiredFields)
        if (extraFields.isNotEmpty()) {
            throw AppRuntimeException("Unknown fields: ${extraFields.joinToString()}")
        }

        // A new Gson does not see adapters registered on the caller's Gson, and the context is not
        // used.
        return Gson().run {
            fromJson(JsonTreeReader(json), TypeToken.get(targetClass))
        }
    }
}
