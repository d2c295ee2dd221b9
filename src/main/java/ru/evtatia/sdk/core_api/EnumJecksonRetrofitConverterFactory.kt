package ru.evtatia.sdk.core_api

import java.lang.reflect.Type
import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * `EnumJecksonRetrofitConverterFactory` - использует аннотацию [JsonProperty]
 * для конвертации.
 *
 */
class EnumJecksonRetrofitConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Only enum types get a converter; returning null leaves other types to other factories.
        if (type is Class<*> && type.isEnum) {
            return Converter<Enum<*>, String> { source ->
                getSerializedNameValue(source)
            }
        }
        return null
    }

    private fun getSerializedNameValue(source: Enum<*>): String {
        return try {
            // Uses the constant's [JsonProperty] value; if the annotation is missing, !! throws and
            // toString() is used instead.
            source::class.java
                .getField(source.name)
                .getAnnotation(JsonProperty::class.java)!!.value
        } catch (exception: Exception) {
            source.toString()
        }
    }
}
