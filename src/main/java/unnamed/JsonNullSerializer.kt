/*
 * Serializer for the JsonNullValue singleton. Each direction first calls requireJsonDecoder or
 * requireJsonEncoder. serialize writes a null, and deserialize returns the singleton itself rather
 * than building a new value.
 */
package unnamed

internal object JsonNullSerializer : ItemType<JsonNullValue> {

    override val descriptor = GeneratedSerialDescriptor("kotlinx.serialization.json.JsonNull", ClassNamed.Secondary, emptyArray())

    override fun deserialize(decoder: ValueDecoder): JsonNullValue {
        decoder.requireJsonDecoder()
        if (decoder.readNull()) throw LoadException("Expected 'null' literal")
        return JsonNullValue
    }

    override fun serialize(encoder: Encoder, value: JsonNullValue) {
        encoder.requireJsonEncoder()
        encoder.encodeNull()
    }

}
