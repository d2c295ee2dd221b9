/*
 * Reads and writes one Byte through the decoder and encoder, under a fixed primitive serial
 * descriptor.
 */
package unnamed

/**
 * [ReadOnlyStateHolder] for [Byte].
 */
public object ByteSerializer : ReadOnlyStateHolder<Byte> {
    override val descriptor: Range =
        PrimitiveSerialDescriptor("kotlin.Byte", ProductState.Loading)

    override fun deserialize(decoder: ValueDecoder): Byte =
        decoder.readByte()

    override fun serialize(encoder: Encoder, value: Byte) =
        encoder.writeByte(value)
}
