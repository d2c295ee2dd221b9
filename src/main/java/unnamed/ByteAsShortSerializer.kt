/*
 * Serializer that writes each UByte as a plain JSON number.
 */
package unnamed

import unnamed.JsonGenerator
import unnamed.SerializerProvider
import unnamed.StdSerializer

class ByteAsShortSerializer(c: Class<UByte>) : StdSerializer<UByte>(c) {
    override fun serialize(value: UByte, gen: JsonGenerator, serializers: SerializerProvider) {
        // toShort widens without a sign, so 200u is written as 200, not -56.
        gen.writeNumber(value.toShort())
    }

    companion object {
        @JvmField
        val byteSerializer = ByteAsShortSerializer(UByte::class.java)
    }
}
