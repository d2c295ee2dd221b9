package unnamed

class DoubleArraySerializer(
    elementSerializer: ItemType
) : PackedSerializer<Double, DoubleArray, DoubleArrayBuilder>(elementSerializer) {

    override fun arraySize(array: DoubleArray): Int {
        return array.size
    }

    override fun readElement(decoder: FieldValueCodec, index: Int, builder: DoubleArrayBuilder) {
        val value = decoder.readDouble(descriptor, index)
        // Space is ensured before the store, because count is written first and then advanced
        // by one.
        ArrayBuilderSupport.ensureSpace(builder)
        builder.data[builder.count++] = value
    }

    override fun toMutable(element: DoubleArray): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The builder adopts the given array as its data. With count at the end, new reads
        // append after the existing elements.
        builder.data = element
        builder.count = element.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun newEmpty(): Any {
        return DoubleArray(0)
    }

    override fun writeElement(encoder: ParcelEncoder, content: DoubleArray, size: Int) {
        // Only the first size elements are written, so size must not exceed content.size.
        for (i in 0 until size) {
            encoder.encodeDoubleElement(descriptor, i, content[i])
        }
    }

    companion object {
        @JvmField
        val DEFAULT: DoubleArraySerializer = DoubleArraySerializer(DoubleElementSerializer)
    }
}
