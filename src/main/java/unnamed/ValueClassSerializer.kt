/*
 * Serializes Kotlin value class instances by unboxing each value, boxing it again and passing the
 * boxed value to the serializer for its runtime class.
 */
package unnamed

import unnamed.JsonGenerator
import unnamed.SerializerProvider
import unnamed.StdSerializer
import java.lang.reflect.Method

public sealed class ValueClassSerializer<T>(type: Class<T>) : StdSerializer<T>(type) {
    internal class BoxedValueSerializer<T>(
        type: Class<T>,
        private val boxMethod: Method,
    ) : ValueClassSerializer<T>(type) {
        /**
         * The class must have an unbox-impl method, or getMethod throws at construction.
         */
        private val unboxMethod = type.getMethod("unbox-impl")

        override fun serialize(value: T, gen: JsonGenerator, provider: SerializerProvider) {
            // The static boxMethod receives the unboxed value; a null result goes to the
            // provider's null serializer.
            val boxed = boxMethod.invoke(null, unboxMethod.invoke(value))
            if (boxed != null) {
                provider.findValueSerializer(boxed.javaClass).serialize(boxed, gen, provider)
            } else {
                provider.defaultNullValueSerializer.serialize(null, gen, provider)
            }
        }
    }
}
