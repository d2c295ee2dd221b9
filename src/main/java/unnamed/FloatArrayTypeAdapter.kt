/*
 * Serializes FloatArray values through PackedSerializer, with FloatSerializer for the elements.
 * When reading, an array becomes a FloatArrayBuilder and each decoded float is appended at the
 * builder's position. When writing, the first size floats are emitted with their indexes.
 */
package unnamed

class FloatArrayTypeAdapter(itemSerializer: ItemType
) : PackedSerializer(itemSerializer) {

    override fun getSize(array: Any): Int = (array as FloatArray).size

    override fun readElement(input: FieldValueCodec, index: Int, builder: Any) {
        val floatBuilder = builder as FloatArrayBuilder
        val value = input.readFloat(itemType, index)
        // Capacity is ensured before the store so that position stays inside buffer.
        floatBuilder.ensureCapacity()
        floatBuilder.buffer[floatBuilder.position++] = value
    }

    /**
     * The builder starts from the given array itself, with position at its end. For example, a
     * 3-element array gives position 3 before ensureCapacity(10).
     */
    override fun toBuilder(array: Any): Any {
        val floats = array as FloatArray
        val builder = FloatArrayBuilder()
        builder.buffer = floats
        builder.position = floats.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any = FloatArray(0)

    override fun writeContent(output: ParcelEncoder, content: Any, size: Int
    ) {
        val floats = content as FloatArray
        for (i in 0 until size) output.writeFloat(itemType, i, floats[i])
    }

    companion object {
        @JvmField val INSTANCE = FloatArrayTypeAdapter(FloatSerializer)
    }
}
