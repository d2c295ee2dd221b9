package unnamed

/**
 * Serializes an unsigned short as an inline value over the plain short serializer, wrapping the
 * raw short in UShortValue on read and unwrapping it on write.
 */
object UShortSerializer : ValueSerializer {
    override val descriptor: Range = InlineDescriptor.of(ShortSerializer, "kotlin.UShort")
    override fun deserialize(decoder: ValueDecoder): Any {
        return UShortValue(decoder.readNested(descriptor).readShort())
    }

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        encoder.writeNested(descriptor).writeShort((value as UShortValue).value)
    }
}
