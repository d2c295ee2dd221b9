/*
 * Packed serializer for SerializedArrayOfShorts. Reads grow an ArrayShortCollector one short at a
 * time, and writes emit the first size values of the wrapped array through nested encoders. The
 * shared instance pairs it with ShortSerializer.instance.
 */
package unnamed

class ShortArraySerializer2(elementSerializer: ValueSerializer) : PackedSerializer(elementSerializer) {
    override fun collectionSize(content: Any): Int = (content as SerializedArrayOfShorts).values.size

    override fun readElement(codec: FieldValueCodec, index: Int, content: Any) {
        val builder = content as ArrayShortCollector
        val v = codec.readNested(descriptor, index).readShort()
        // Space is reserved before the write so position stays inside buffer; position then
        // advances by one.
        builder.reserveSpaceFor2Bytes()
        val buf = builder.buffer
        buf[builder.position++] = v
    }

    override fun toBuilder(content: Any): Any {
        val arr = (content as SerializedArrayOfShorts).values
        val r = ArrayShortCollector()
        // The collector starts on the existing values with position at their end, so elements read
        // later are appended after them.
        r.buffer = arr
        r.position = arr.size
        r.ensureCapacity(10)
        return r
    }

    override fun empty(): Any {
        val empty = ShortArray(0)
        return SerializedArrayOfShorts(empty)
    }

    override fun writeContent(encoder: ParcelEncoder, content: Any, size: Int) {
        val arr = (content as SerializedArrayOfShorts).values
        var i = 0
        // size must not exceed the array length, or arr[i] throws.
        while (i < size) {
            encoder.encodeNested(descriptor, i).writeShort(arr[i])
            i++
        }
    }

    companion object {
        @JvmField
        val instance = ShortArraySerializer2(ShortSerializer.instance)
    }
}
