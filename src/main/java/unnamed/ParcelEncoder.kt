/*
 * Contract for writing typed values field by field: each writer takes a field descriptor, an int
 * and the value. writeObject accepts a nullable value and writeSerializable a non-null one; short,
 * float, double, byte and char writers take an ElementField while the rest take a Field, and
 * writeIndexed takes the int value first.
 */
package unnamed

interface ParcelEncoder {

    fun nestedEncoder(field: ElementField, length: Int): ValueEncoder

    fun <T> writeObject(field: Field, length: Int, writer: FieldWriter<in T>, value: T?)

    fun <T> writeSerializable(
        field: Field,
        length: Int,
        writer: FieldWriter<in T>,
        value: T,
    )

    fun writeBoolean(field: Field, length: Int, value: Boolean)

    fun writeString(field: Field, length: Int, value: String)

    fun writeIndexed(value: Int, length: Int, field: Field)

    fun writeEnd(field: Field)

    fun writeLong(field: Field, length: Int, value: Long)

    fun writeShort(field: ElementField, length: Int, value: Short)

    fun writeFloat(field: ElementField, length: Int, value: Float)

    fun writeDouble(field: ElementField, length: Int, value: Double)

    fun writeByte(field: ElementField, length: Int, value: Byte)

    fun writeChar(field: ElementField, length: Int, value: Char)

    fun hasValue(field: Field): Boolean

}
