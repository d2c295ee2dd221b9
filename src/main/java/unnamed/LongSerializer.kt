/*
 * Serializer for Long values that writes with encodeLong and reads with readLong, under a
 * primitive descriptor named kotlin.Long.
 */
package unnamed

object LongSerializer : ReadOnlyStateHolder<Long> {
    override val descriptor: Range =
        PrimitiveSerialDescriptor("kotlin.Long", ProductState.Paging)
    override fun serialize(encoder: Encoder, value: Long) =
        encoder.encodeLong(value)
    override fun deserialize(decoder: ValueDecoder) =
        decoder.readLong()
}
