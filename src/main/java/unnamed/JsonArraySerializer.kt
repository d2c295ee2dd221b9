/*
 * Serializes and deserializes a JSON array by checking the encoder or decoder with verify, then
 * delegating to a list serializer of JSON elements. The nested descriptor reports a non-nullable,
 * non-inline list and forwards element descriptor and index lookups to a list descriptor.
 */
package unnamed

/**
 * Serializer for [JsonArray] class.
 */
public object JsonArraySerializer : KSerializer<JsonArray> {
    override val descriptor: SerialDescriptor = JsonArrayDescriptor

    override fun deserialize(decoder: Decoder): JsonArray {
        verify(decoder)
        // The decoded list of elements is wrapped in a new JsonArray, and serialization writes the
        // JsonArray as that same list.
        return JsonArray(ArrayListSerializer(JsonElementSerializer).deserialize(decoder))
    }

    override fun serialize(encoder: Encoder, value: JsonArray) {
        verify(encoder)
        ArrayListSerializer(JsonElementSerializer).serialize(encoder, value)
    }

    object JsonArrayDescriptor : SerialDescriptor {
        // List descriptor of JsonElement, used for the element lookups and index checks
        private val a =
            ArrayListClassDesc(JsonElementSerializer.descriptor)
        override val annotations: List<Annotation> get() = emptyList()
        override val kind: SerialKind get() = StructureKind.LIST
        override val isNullable: Boolean get() = false
        override val isInline: Boolean get() = false
        override fun isElementOptional(index: Int): Boolean {
            a.isElementOptional(index)
            return false
        }
        override fun getElementDescriptor(index: Int): SerialDescriptor = a.getElementDescriptor(index)
        override fun getElementAnnotations(index: Int): List<Annotation> {
            a.getElementAnnotations(index)
            return emptyList()
        }

        /**
         * A list descriptor exposes one element slot that every item shares, and each item is
         * named by its decimal index.
         */
        override val elementsCount: Int get() = 1
        override fun getElementName(index: Int): String = index.toString()
        override fun getElementIndex(name: String): Int = a.getElementIndex(name)

        override val serialName: String = "kotlinx.serialization.json.JsonArray"
    }
}
