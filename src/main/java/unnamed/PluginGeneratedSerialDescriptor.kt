/*
 * Describes a serializable class as a fixed count of named elements, filled in order through
 * addElement. Each call records a name and optional flag at the next position; when the last slot
 * is filled, the name-to-index map used by getElementIndex is built. Element descriptors, type
 * parameter descriptors and the hash come from lazy values computed by lambdas given this
 * descriptor. Equality compares serial name, type parameter descriptors, element count and each
 * element descriptor's serial name and kind.
 */
package unnamed

open class PluginGeneratedSerialDescriptor(
    final override val serialName: String,
    val serializableClass: GeneratedSerializer<*>?,
    final override val elementCount: Int
): Range, StringSetSource {
    @JvmField
    var position: Int = -1
    @JvmField
    val elementNames = Array<String>(elementCount) { "[UNINITIALIZED]" }
    @JvmField
    val annotationLists = arrayOfNulls<List<Annotation>>(elementCount)
    @JvmField
    val optionalFlags = BooleanArray(elementCount)
    @JvmField
    var indices: Map<String, Int> = emptyMap()

    /**
     * PUBLICATION may run the lambda on several threads at once, but only one result is kept and
     * seen by all readers.
     */
    @JvmField
    val childDescriptors: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializersLambda(this, 1))

    @JvmField
    val typeParamDescriptors: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, TypeParameterDescriptorsLambda(this, 2))

    @JvmField
    val hashValue: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorHashLambda(this, 0))

    final override val keys: Set<String>
        get() = indices.keys

    final override val isNullable: Boolean
        get() = false

    final override fun getElementIndex(name: String): Int {
        // Unknown names, and every name before the map is built, give -3.
        return indices[name] ?: -3
    }

    final override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginGeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!(typeParamDescriptors.value as Array<Range>?).contentEquals(other.typeParamDescriptors.value as Array<Range>?)) {
            return false
        }
        if (elementCount != other.elementCount) return false
        for (i in 0 until elementCount) {
            // Elements are compared only by descriptor serial name and kind, not by element name
            // or optional flag.
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName ||
                getElementDescriptor(i).kind != other.getElementDescriptor(i).kind
            ) {
                return false
            }
        }
        return true
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        return annotationLists[index] ?: emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getElementDescriptor(index: Int): Range {
        return (childDescriptors.value as Array<ElementSerializer>)[index].descriptor
    }

    final override val annotations: List<Annotation>
        get() = emptyList()

    override val kind: ClassNamed
        get() = StructureKind.ClassKind

    override fun hashCode(): Int {
        // The hash is computed once per instance by the lazy hashValue.
        return (hashValue.value as Number).toInt()
    }

    final override fun isElementOptional(index: Int): Boolean {
        return optionalFlags[index]
    }

    override val isInline: Boolean
        get() = false

    fun addElement(str: String, isOptional: Boolean) {
        // A call beyond elementCount elements throws ArrayIndexOutOfBoundsException at the array
        // write.
        val index = position + 1
        this.position = index
        this.elementNames[index] = str
        this.optionalFlags[index] = isOptional
        this.annotationLists[index] = null
        // The name index is built once the last element has been added
        if (index == this.elementCount - 1) {
            val map = HashMap<String, Int>()
            // With duplicate names the last index wins; e.g. names a, b, a map a to 2.
            elementNames.indices.forEach { i ->
                map[elementNames[i]] = i
            }
            this.indices = map
        }
    }

    /**
     * Element texts from ElementFormatter are joined with ", " inside serialName( and ).
     */
    override fun toString() =
        (0 until elementCount).joinToString(", ", "$serialName(", ")", transform = ElementFormatter(this, 2))
}
