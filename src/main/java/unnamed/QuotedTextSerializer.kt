/*
 * Serializer for QuotedText values, reading and writing them as JSON literals.
 */
package unnamed

object QuotedTextSerializer : ValueSerializer<QuotedText> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "kotlinx.serialization.json.JsonLiteral",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: ValueDecoder): QuotedText {
        val result = decoder.requireJsonDecoder().decodeJsonElement()
        // Any other JSON element, such as an object or an array, fails decoding with an error.
        if (result !is QuotedText) throw jsonDecodingError(result.toString(), "Unexpected JSON element, expected JsonLiteral, had ${result::class}", -1)
        return result
    }

    override fun serialize(encoder: Encoder, value: QuotedText) {
        encoder.requireJsonEncoder()
        // Quoted values stay strings. Unquoted ones take the first type that parses: "42" becomes
        // a Long, "18446744073709551615" is too big for Long and becomes a ULong, "1.5" becomes a
        // Double, "true" becomes a Boolean, and "abc" stays a String.
        when {
            value.quoted -> encoder.encodeString(value.value)
            else -> {
                value.value.toLongOrNull()?.let { encoder.encodeLong(it); return }
                value.value.toULongOrNull()?.let {
                    // The ULong descriptor marks the value as unsigned, and toLong keeps its bits.
                    encoder.encodeInline(ULongSerializer.descriptor).encodeLong(it.toLong())
                    return
                }
                value.value.toDoubleOrNull()?.let { encoder.encodeDouble(it); return }
                // Strict parsing accepts only "true" or "false", so "True" becomes a string.
                value.value.toBooleanStrictOrNull()?.let { encoder.encodeBoolean(it); return }
                encoder.encodeString(value.value)
            }
        }
    }
}
