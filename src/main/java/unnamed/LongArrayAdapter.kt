/*
 * A packed serializer for long arrays. Decoding appends each element to a growable
 * LongArrayBuilder2, and encoding writes the first i values of a LongArrayWrapper as nested long
 * fields.
 */
package unnamed

class LongArrayAdapter(elementType: ItemType) : PackedSerializer<Long, LongArrayBuilder2, LongArrayWrapper>(elementType) {
    override fun collectionSize(value: Any): Int {
        value as LongArrayWrapper
        return value.values.size
    }

    override fun writeElement(decoder: FieldValueCodec, i: Int, value: Any) {
        value as LongArrayBuilder2
        // Reads the nested long at index i, then calls ensureCapacity before the write so that
        // position stays inside the buffer.
        val element = decoder.readNested(descriptor, i).readLong()
        value.ensureCapacity()
        value.buffer[value.position++] = element
    }

    override fun newBuilder(value: Any): Any {
        value as LongArrayWrapper
        val values = value.values
        val builder = LongArrayBuilder2()
        // The builder takes the wrapper's own array, and position starts at its size, so decoded
        // elements are appended after the existing values.
        builder.buffer = values
        builder.position = values.size
        builder.ensureCapacity(10)
        return builder
    }

    /**
     * The empty starting value is a zero-length array.
     */
    override fun newEmpty(): Any {
        return LongArrayWrapper(LongArray(0))
    }

    override fun serialize(encoder: ParcelEncoder, value: Any, i: Int) {
        val values = (value as LongArrayWrapper).values
        // Writes indices 0 to i-1, so an i larger than the array size throws
        // ArrayIndexOutOfBoundsException.
        for (i1 in 0 until i) {
            encoder.writeNested(descriptor, i1).writeLong(values[i1])
        }
    }

    companion object {
        val INSTANCE: LongArrayAdapter = LongArrayAdapter(LongItemType.instance)
    }
}
