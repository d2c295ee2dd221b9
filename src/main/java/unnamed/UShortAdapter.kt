/*
 * Key deserializer that parses a number through the base class and accepts it only as an unsigned
 * 16-bit value. A null parse result returns null.
 */
package unnamed

import java.io.IOException

class UShortAdapter(type: Int, valueClass: Class<*>, valueFilter: ValueConverter?) : NumberKeyDeserializer(type, valueClass, valueFilter) {

    @Throws(IOException::class)
    override fun deserialize(deserializationContext: DeserializationContext2, value: String?): Any? {
        val key = super.deserialize(deserializationContext, value)

        if (key == null) {
            return null
        }

        val v = key as Int

        var uByte: UShortValue? = null

        // Only 0 through 65535 are kept: 70000 leaves uByte null and raises the range error. For
        // 65535, v.toShort() wraps to -1, which keeps the raw 16 bits.
        if (!(v < 0) && !(v > 65535)) {
            uByte = UShortValue(v.toShort())
        }

        if (uByte == null) {
            throw NamedRequest(null, "Numeric value ($value) out of range of UShort (0 - 65535).")
        } else {
            return UShortValue(uByte.value)
        }
    }

    companion object {
        @JvmField
        val INSTANCE: UShortAdapter = UShortAdapter(5, UShortValue::class.java, null)
    }
}
