/*
 * Reads the values of one decoded object field by field, with schema describing that object. Most
 * reads take a type descriptor, either FieldType or Range, plus a field index and return a
 * primitive, a string or a nested decoder. readCount gives an element count and skipField passes
 * over a field.
 */
package unnamed

/**
 * Decoder of field values.
 */
interface FieldValueCodec {
    /**
     * Returns schema of object being decoded
     */
    val schema: AbstractCodec
    fun readDouble(type: FieldType, fieldNo: Int): Double
    fun readFloat(type: FieldType, fieldNo: Int): Float
    fun readChar(type: FieldType, fieldNo: Int): Char
    fun readShort(type: FieldType, fieldNo: Int): Short
    fun readByte(type: FieldType, fieldNo: Int): Byte
    fun skipField(type: Range)
    fun readBoolean(type: Range, fieldNo: Int): Boolean
    fun readString(type: Range, fieldNo: Int): String
    fun readLong(type: Range, fieldNo: Int): Long
    fun readNested(type: FieldType, fieldNo: Int): ValueDecoder
    fun readInt(type: Range, fieldNo: Int): Int
    /**
     * readObject and readGeneric receive an existing value, default or oldElement, which the read
     * can build on.
     */
    fun readObject(type: Range, genericIndex: Int, valueClass: ItemType, default: Any?): Any?
    fun readCount(type: Range): Int
    fun <T : Any> readGeneric(type: Range, genericIndex: Int, valueSourceProvider: Producer<out T>, oldElement: T?): T
}
