/*
 * Serializes any JsonElement: decoding reads a whole element tree from a JSON decoder, and
 * encoding passes each subtype to its own serializer.
 */
package unnamed

internal object JsonElementSerializer : KSerializer<JsonElement> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED, emptyArray(), JsonElementDescriptorBuilder()
    )

    override fun deserialize(decoder: ValueDecoder): JsonElement = decoder.requireJsonDecoder().decodeJsonElement()

    override fun serialize(encoder: Encoder, value: JsonElement) {
        // Fails early when the encoder is not a JSON encoder.
        encoder.requireJsonEncoder()
        when (value) {
            is JsonElementBase -> encoder.encodeSerializableValue(JsonElementBaseSerializer, value)
            is JsonObject -> encoder.encodeSerializableValue(JsonObjectSerializer, value)
            is JsonArray -> encoder.encodeSerializableValue(JsonArraySerializer, value)
            else -> NoWhenBranchFailures.noWhenBranchMatched()
        }
    }
}
