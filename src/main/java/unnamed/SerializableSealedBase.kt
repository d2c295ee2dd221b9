/*
 * Sealed base that is serialized as a whole through JsonElementSerializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(JsonElementSerializer::class)
sealed class SerializableSealedBase {

    companion object {
        /**
         * Returns the same serializer named in the annotation, so explicit and annotation-driven
         * lookups agree.
         */
        fun serializer(): KSerializer<SerializableSealedBase> {
            return JsonElementSerializer
        }

    }
}
