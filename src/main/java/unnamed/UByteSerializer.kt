/*
 * Key deserializer that parses a numeric key with the base class and accepts it as a UByteBox only
 * within 0..255, throwing Buffer otherwise; a null parse yields null.
 */
package unnamed

object UByteSerializer : NumericKeyDeserializer(
    3, UByteBox::class.java, null
) {

    override fun parseKey(context: DeserializationContext2, key: String): Any? {
        val numberValue = super.parseKey(context, key)
        if (numberValue == null) return null

        val number = numberValue as Short
        val value = if (number in 0..255) UByteBox(number.toByte()) else null

        if (value == null) {
            throw Buffer(null, "Numeric value ($key) out of range of UByte (0 - 255).")
        }
        return UByteBox(value.data)
    }
}
