/*
 * Deserializes a UInt, accepting only numbers from 0 to 4294967295 and otherwise throwing
 * ParserException; INSTANCE is a shared instance bound to UInt::class.java.
 */
package unnamed

import java.io.IOException

class UIntDeserializer(vc: Class<*>?) :
    ScalarDeserializer(vc) {
    @Throws(IOException::class)
    override fun deserialize(p: s29, ctxt: rn4): Any {
        val value = p.d0()
        // The range is checked before toUInt, which would otherwise wrap: -1 would become
        // 4294967295.
        val result = if (value in UInt.MIN_VALUE.toLong()..UInt.MAX_VALUE.toLong()) {
            value.toUInt()
        } else {
            null
        }
        if (result == null) {
            throw ParserException(
                p,
                "Numeric value (${p.p0()}) out of range of UInt (0 - 4294967295)."
            )
        }
        return result
    }

    companion object {
        val INSTANCE = UIntDeserializer(
            UInt::class.java
        )
    }
}
