package ru.evtatia.sdk.core_api

import java.lang.reflect.Type
import unnamed.c39
import unnamed.qx3
import unnamed.r8f

/**
 * `EnumJecksonRetrofitConverterFactory` - использует аннотацию [c39]
 * для конвертации.
 *
 */
class EnumJecksonRetrofitConverterFactory : qx3.a() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: r8f
    ): qx3<*, String>? {
        // Only enum types get a converter; returning null leaves other types to other factories.
        if (type is Class<*> && type.isEnum) {
            return qx3<Enum<*>, String> { source ->
                getSerializedNameValue(source)
            }
        }
        return null
    }

    private fun getSerializedNameValue(source: Enum<*>): String {
        return try {
            // Uses the constant's [c39] value; if the annotation is missing, !! throws and
            // toString() is used instead.
            source::class.java
                .getField(source.name)
                .getAnnotation(c39::class.java)!!.value
        } catch (exception: Exception) {
            source.toString()
        }
    }
}
