/*
 * Serializes UByte as an inline value holding one signed byte, so 200 is written as -56 and read
 * back as 200.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UByteSerializer2 : KSerializer<UByte> {
    /**
     * Wraps Byte's serializer under the name kotlin.UByte.
     */
    override val descriptor = createScrimItem(Byte.serializer(), "kotlin.UByte")

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }
}
