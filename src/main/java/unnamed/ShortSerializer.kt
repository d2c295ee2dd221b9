/*
 * Serializes a Short as a primitive SHORT described as kotlin.Short, writing it with encodeShort
 * and reading it with readShort.
 */
package unnamed

internal object ShortSerializer : ValueSerializer<Short> {

    override val descriptor = PrimitiveDescriptor("kotlin.Short", ValueKind.SHORT)

    override fun serialize(encoder: ValueEncoder, value: Short) {
        encoder.encodeShort(value)
    }

    override fun deserialize(decoder: ValueDecoder): Short {
        return decoder.readShort()
    }
}
