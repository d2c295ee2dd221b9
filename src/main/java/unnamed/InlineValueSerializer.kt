/*
 * Plugs into Jackson's serializer machinery. A non-null unboxed value is written by the serializer
 * that the provider finds for its runtime class, and a null result is written by the provider's
 * default null serializer.
 */
package unnamed

import unnamed.JsonGenerator
import unnamed.SerializerProvider
import unnamed.StdSerializer
import java.io.IOException

/**
 * Serializer that extracts the unboxed value of a value class instance through its `unbox-impl`
 * method and serializes that value with the relevant serializer.
 */
class InlineValueSerializer(type: Class<Any>?) : StdSerializer<Any>(type) {
    @Throws(IOException::class)
    override fun serialize(value: Any, gen: JsonGenerator, provider: SerializerProvider) {
        // getMethod throws NoSuchMethodException when the class has no public unbox-impl method.
        val unboxMethod = value.javaClass.getMethod("unbox-impl")
        unboxMethod.invoke(value)
            ?.let { unboxed ->
                provider.findValueSerializer(
                    provider.config.constructType(unboxed.javaClass),
                    null,
                ).serialize(
                    unboxed,
                    gen,
                    provider,
                )
            } ?: run {
            provider.typeFactory.constructType(unboxMethod.genericReturnType)
            provider.defaultNullValueSerializer.serialize(
                null,
                gen,
                provider
            )
        }
    }

    companion object {
        /**
         * A single shared instance typed for Any, so one serializer can serve every value class.
         */
        val INSTANCE: InlineValueSerializer = InlineValueSerializer(Any::class.java)
    }

}
