/*
 * Serializes IntArray through PackedSerializer with IntSerializer for the elements, decoding into
 * an IntArrayBuilder that each read appends to.
 */
package unnamed

object IntArraySerializer2 : PackedSerializer(IntSerializer) {

    override fun collectionSize(o: Any?): Int = (o as IntArray).size
    override fun toBuilder(o: Any?): Any {
        val array = o as IntArray
        val builder = IntArrayBuilder()
        builder.buffer = array
        // The builder reuses the array itself, with position at its end, so reads append after the
        // existing values.
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun readElement(decoder: FieldValueCodec, index: Int, o: Any?) {
        val builder = o as IntArrayBuilder
        val value = decoder.readInt(serialDesc, index)
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun empty(): Any = IntArray(0)
    override fun writeContent(encoder: ParcelEncoder, o: Any?, index: Int) {
        val iArr = o as IntArray
        // index serves as a count: elements 0 until index are written.
        for (i in 0 until index) encoder.writeInt(i, iArr[i], serialDesc)
    }
}
