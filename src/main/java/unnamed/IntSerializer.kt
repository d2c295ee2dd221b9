/*
 * Serializes Int values by reading and writing them directly through the decoder and encoder.
 */
package unnamed

object IntCodec : ReadOnlyStateHolder {
    override val descriptor: Range = PrimitiveDescriptor("kotlin.Int", ProductState.Refreshing)
    override fun deserialize(decoder: ValueDecoder): Int {return decoder.readInt()}
    override fun serialize(encoder: ValueEncoder, value: Int) {return encoder.encodeInt(value)}
}
