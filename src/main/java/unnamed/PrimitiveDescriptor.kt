package unnamed

internal class PrimitiveDescriptor(
    format: JsonFormat, private val descriptor: SerializableSealedBase,
    s: String?
) : BaseDescriptor(format, descriptor, s) {

    init {
        tagNames.add("primitive")
    }

    override fun tagDescriptor(tag: String): SerializableSealedBase {
        return when {
            // Equality comparison: any string equal to the literal matches, including one built
            // at runtime.
            tag == "primitive" -> descriptor
            else -> fail("This input can only handle primitives with 'primitive' tag")
        }
    }

    /**
     * There is one element, so the index is always 0.
     */
    override fun decodeElementIndex(range: Range): Int {
        return 0
    }

    override val rootDescriptor: SerializableSealedBase
        get() = descriptor
}
