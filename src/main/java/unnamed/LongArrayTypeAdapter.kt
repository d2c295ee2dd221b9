/*
 * Adapts LongArray for a packed serializer. Writing sends each of the first size values along with
 * its index. Reading appends elements one at a time into a LongArrayBuilder that starts from an
 * existing array.
 */
package unnamed

class LongArrayTypeAdapter(itemType: ItemType) : PackedSerializer(itemType) {
    override fun getSize(array: Any): Int {
        array as LongArray
        return array.size
    }

    override fun toBuilder(array: Any): Any {
        array as LongArray
        val builder = LongArrayBuilder()
        // The builder starts from the given array's contents, so elements read later are appended
        // after the current values.
        builder.values = array
        builder.size = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun newEmpty(): Any = LongArray(0)

    override fun write(output: ParcelEncoder, array: Any, size: Int) {
        array as LongArray
        for (i in 0 until size) output.writeLong(itemType, i, array[i])
    }

    override fun readElement(input: FieldValueCodec, i: Int, array: Any) {
        array as LongArrayBuilder
        val element = input.readLong(itemType, i)
        // Each element goes in at the builder's current size, which then advances by one.
        array.ensureCapacity()
        array.values[array.size++] = element
    }

    companion object {
        val INSTANCE = LongArrayTypeAdapter(LongSerializer.INSTANCE)
    }
}
