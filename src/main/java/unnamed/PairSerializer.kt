/*
 * Serializes Pair as a class-kind structure named kotlin.Pair, with elements first and second
 * described by the two element serializers. key, value and toResult map a Pair to and from its
 * components for KeyValueSerializer.
 */
package unnamed

class PairSerializer<K, V>(
    first: KSerializer<K>,
    second: KSerializer<V>
) : KeyValueSerializer<K, V, Pair<K, V>>(first, second) {
    override val descriptor: SerialDescriptor

    init {
        val typeParameters = arrayOf<SerialDescriptor>()
        if ("kotlin.Pair".isBlank()) {
            ArgumentErrors.fail("Blank serial names are prohibited")
        }
        val builder = ClassSerialDescriptorBuilder("kotlin.Pair")
        builder.element("first", first.descriptor)
        builder.element("second", second.descriptor)
        // The element count comes from the builder, which is 2 here, and the type-parameter list
        // is empty.
        descriptor = SerialDescriptorImpl(
            "kotlin.Pair",
            StructureKind.CLASS,
            builder.elementNames.size,
            typeParameters.toList(),
            builder
        )
    }

    override fun key(pair: Pair<K, V>): K = pair.first

    override fun value(pair: Pair<K, V>): V = pair.second

    override fun toResult(key: K, value: V): Pair<K, V>
        = Pair(key, value)
}
