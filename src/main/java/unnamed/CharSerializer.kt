/*
 * Serializer for Char with a primitive descriptor named kotlin.Char; it writes values with
 * encodeChar and reads them with readChar.
 */
package unnamed

object CharSerializer : ReadOnlyStateHolder<Char> {

    override val descriptor: Range = PrimitiveSerialDescriptor("kotlin.Char", ProductState.Empty)

    override fun serialize(encoder: Encoder, value: Char) = encoder.encodeChar(value)

    override fun deserialize(decoder: ValueDecoder): Char = decoder.readChar()

}
