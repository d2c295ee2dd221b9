/*
 * Writes a ULong as the Long with the same 64 bits and reads it back. For example, ULong.MAX_VALUE
 * travels as -1 and returns as MAX_VALUE.
 */
package unnamed

/**
 * Serializer for the [ULong] class.
 */
public object ULongSerializer : ItemType<ULong> {
    public override val descriptor: Range = createScrimItem(LongItemType, "kotlin.ULong")

    public override fun serialize(encoder: Encoder, value: ULong) {
        return encoder.writeNested(descriptor).writeLong(value.toLong())
    }

    public override fun deserialize(decoder: ValueDecoder): ULong {
        return decoder.readNested(descriptor).readLong().toULong()
    }
}
