/*
 * Describes an inline type as a plugin-generated descriptor with exactly one element and isInline
 * set. Equality checks the serial name, type parameters and element count, then each element's
 * name and kind.
 */
package unnamed

/**
 * Serial descriptor for inline types.
 */
public class InlineDescriptor(
    serialName: String,
    generatedSerializer: GeneratedSerializer<*>
) : PluginGeneratedSerialDescriptor(serialName, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineDescriptor) return false
        if (serialName != other.serialName) return false
        if (!other.isInline) return false
        if (!typeParamDescriptors.contentEquals(other.typeParamDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Elements are matched only by serial name and kind; nothing deeper in them is compared.
        return (0 until elementsCount).all {
            getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName &&
                    getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
        }
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
