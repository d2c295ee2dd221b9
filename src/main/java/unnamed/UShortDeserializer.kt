/*
 * Jackson deserializer that reads a JSON number as an int and converts it to UShort. Values
 * outside 0 to 65535 are rejected by throwing jj8 with a message quoting the raw token text.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import java.io.IOException

object UShortDeserializer : rog<UShort>(UShort::class.java) {

    @Throws(IOException::class)
    override fun deserialize(
        jp: JsonParser,
        ctxt: DeserializationContext
    ): UShort {
        val intValue: Int = jp.intValue
        UnsignedBounds.bigLimit
        // For example, 65535 becomes UShort.MAX_VALUE, while 70000 or -1 give null and throw.
        val value: UShort? = if (intValue >= 0 && intValue <= 65535) intValue.toUShort() else null
        if (value == null) {
            val message = "Numeric value (" + jp.text + ") out of range of UShort (0 - 65535)."
            JsonToken.NOT_AVAILABLE
            throw jj8(jp, message)
        }
        return value
    }
}
