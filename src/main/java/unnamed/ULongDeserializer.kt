/*
 * Reads a JSON number as BigInteger and converts it to ULong, throwing ParserInputException with
 * the raw text whenever UnsignedLongs.fromBigInteger gives null.
 */
package unnamed

import java.math.BigInteger

class ULongDeserializer(vc: Class<*>?) : ScalarDeserializer(vc) {
    public override fun deserialize(p: JsonParser, ctxt: DeserializationContext): ULong {
        val value: BigInteger = p.getBigIntegerValue()
        return UnsignedLongs.fromBigInteger(value) ?: throw ParserInputException(
            p,
            "Numeric value (${p.getText()}) out of range of ULong (0 - 18446744073709551615)."
        )
    }

    companion object {
        /**
         * Shared instance bound to the ULong class, so callers need not construct their own.
         */
        val instance: ULongDeserializer = ULongDeserializer(ULong::class.java)
    }
}
