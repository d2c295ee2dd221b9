/*
 * Adds null support to a non-null serializer. Null is written as an explicit null and any other
 * value with the wrapped serializer; decoding reads a not-null mark to choose which of the two to
 * do.
 */
package unnamed

class NullableSerializer<T : Any>(
    val serializer: KSerializer<T>
) : KSerializer<T?> {

    override val descriptor: SerialDescriptor = NullableDescriptor(serializer.descriptor)

    override fun deserialize(decoder: ValueDecoder): T? {
        return if (decoder.readNotNullMark()) decoder.readObject(serializer) else null
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * Equality needs exactly this class, not a subclass, and an equal wrapped serializer; hashCode
     * uses only that serializer, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other != null
                && other.javaClass == NullableSerializer::class.java
                && this.serializer == (other as NullableSerializer<*>).serializer
    }

    override fun hashCode(): Int {
        return serializer.hashCode()
    }
}
