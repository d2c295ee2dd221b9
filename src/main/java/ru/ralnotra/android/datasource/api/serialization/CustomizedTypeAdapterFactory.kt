/*
 * Wraps Gson's normal adapter for Offer types so a subclass can edit the raw JSON tree. Reading
 * parses the whole input into a JsonElement, passes it to prepareForRead, then lets the delegate
 * build the object; writing has the delegate build the tree, passes it to prepareForWrite, then
 * writes it out.
 */
package ru.ralnotra.android.datasource.api.serialization

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import ru.ralnotra.android.common.model.offers.Offer
import com.google.gson.TypeAdapterFactory
import com.google.gson.JsonElement
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.reflect.TypeToken

/**
 * Type adapter factory for customizing the serialization process
 */
abstract class CustomizedTypeAdapterFactory<C> : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    final override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only Offer and its subtypes are handled; returning null for any other type lets Gson try
        // its next factory.
        return if (Offer::class.java.isAssignableFrom(type.rawType)) {
            // getDelegateAdapter skips this factory, so the delegate never calls back into it.
            val delegateAdapter = gson.getDelegateAdapter(this, type) as TypeAdapter<C>
            val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)

            object : TypeAdapter<C>() {
                override fun read(input: JsonReader): C {
                    val json = jsonElementAdapter.read(input)
                    prepareForRead(json)
                    return delegateAdapter.fromJsonTree(json)
                }

                override fun write(out: JsonWriter, value: C) {
                    val json = delegateAdapter.toJsonTree(value)
                    prepareForWrite(value, json)
                    jsonElementAdapter.write(out, json)
                }
            } as TypeAdapter<T>
        } else {
            null
        }
    }

    abstract fun prepareForRead(json: JsonElement)

    abstract fun prepareForWrite(source: C, json: JsonElement)
}
