/*
 * Serializes ShortArray values element by element: decoding grows a builder one short at a time,
 * and encoding writes the first size elements together with their indexes.
 */
package unnamed

class ShortArraySerializer(eSerializer: ElementSerializer) : PackedSerializer<ShortSerializer>(eSerializer) {

    override fun toBuilder(array: ShortArray): ShortArrayBuilder {
        val builder = ShortArrayBuilder()
        // The builder reuses the passed array as its buffer and counts all of its elements as
        // filled.
        builder.buffer = array
        builder.size = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun size(value: ShortArray): Int = value.size

    override fun readElement(
        decoder: FieldValueCodec,
        index: Int,
        builder: ShortArrayBuilder
    ) {
        val element = decoder.readShort(tSerializer, index)
        builder.ensureCapacity()
        // Capacity is ensured before the write so that the post-incremented size points at a free
        // slot.
        builder.buffer[builder.size++] = element
    }

    override fun newEmptyArray(): ShortArray = ShortArray(0)

    override fun writeArray(encoder: ParcelEncoder, array: ShortArray, size: Int) {
        for (index in 0 until size) {
            encoder.writeShortElement(tSerializer, index, array[index])
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ShortArraySerializer = ShortArraySerializer(ShortSerializer)
    }
}
