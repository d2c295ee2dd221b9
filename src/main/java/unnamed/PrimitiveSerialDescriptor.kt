/*
 * Describes a primitive serialized value by name and kind alone. It has no elements or
 * annotations, is neither nullable nor inline, and every element accessor fails with
 * IllegalStateException.
 */
package unnamed

class PrimitiveSerialDescriptor internal constructor(
    override val serialName: String,
    override val kind: ProductState
) : Range {

    override val annotations: List<Annotation>
        get() = emptyList()

    override val elementsCount: Int
        get() = 0

    override val isNullable: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override fun getElementAnnotations(index: Int): List<Annotation> {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementDescriptor(index: Int): Range {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementIndex(name: String): Int {
        error("Primitive descriptor does not have elements")
    }

    override fun getElementName(index: Int): String {
        error("Primitive descriptor does not have elements")
    }

    override fun isElementOptional(index: Int): Boolean {
        error("Primitive descriptor does not have elements")
    }

    /**
     * Equality uses only serialName and kind, so two descriptors built from the same pair are
     * interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PrimitiveSerialDescriptor &&
            other.serialName == serialName &&
            other.kind == kind
        ) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = serialName.hashCode()
        // The hash mixes the same two fields that equals compares. For example, a kind hash of 2
        // and a name hash of 5 give 31*2+5 = 67.
        result = 31 * kind.hashCode() + result
        return result
    }

    /**
     * The kind is left out of the text.
     */
    override fun toString(): String = "PrimitiveDescriptor($serialName)"
}
