/*
 * Describes a serializable type by name, kind and a fixed list of elements. The constructor copies
 * each builder list into an array indexed by element position, so every per-element lookup is a
 * direct array read. Equality and the cached hash both rest on the serial names, so descriptors
 * that are equal also hash alike.
 */
package unnamed

class GeneratedSerialDescriptor constructor(
	override val serialName: String,
	override val kind: ClassNamed,
	override val elementsCount: Int,
	typeParameters: List<Range>,
	builder: ElementRegistry
) : StringSetSource, Range {
	override val annotations: List<Annotation> = builder.annotations
	private val elementNameSet: HashSet<String> = builder.names.toHashSet()
	private val elementNames: Array<String> = builder.names.toTypedArray()
	private val elementDescriptors: Array<Range> = builder.elements.toRangeArray()
	private val elementAnnotations: Array<List<Annotation>> = builder.elementDefaults.toTypedArray()
	private val elementOptionality: BooleanArray = builder.optionalFlags.toBooleanArray()
	/**
	 * With duplicate names, toMap keeps the last index for that name, and getElementIndex returns
	 * -3 for a name that is absent.
	 */
	private val elementIndices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()
	private val typeParameterDescriptors: Array<Range> = typeParameters.toRangeArray()

	override val keys: Set<String>
		get() = elementNameSet

	override val isNullable: Boolean
		get() = false

	override val isInline: Boolean
		get() = false

	override fun getElementIndex(name: String): Int = elementIndices[name] ?: -3
	override fun getElementName(index: Int): String = elementNames[index]
	override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
	override fun getElementDescriptor(index: Int): Range = elementDescriptors[index]
	override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GeneratedSerialDescriptor) return false
		if (serialName != other.serialName) return false
		if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
		if (elementsCount != other.elementsCount) return false

		// Element names and optionality are not compared, only each element's descriptor serial
		// name and kind, position by position; the loop assumes elementsCount fits the arrays, or
		// indexing throws.
		for (index in 0 until elementsCount) {
			if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
			if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
		}

		return true
	}

	/**
	 * Computed once on first use. For two elements it gives 31*(31*(31*h(name))+h(e0))+h(e1),
	 * where h is the hashCode of each serial name.
	 */
	private val hashCodeValue by lazy { (0 until elementsCount).fold(31 * serialName.hashCode()) { result, i -> 31 * result + getElementDescriptor(i).serialName.hashCode() } }
	override fun hashCode(): Int = hashCodeValue

	/**
	 * For example, name "Point" with elements x and y whose descriptors are named "Int" gives
	 * "Point(x: Int, y: Int)".
	 */
	override fun toString(): String = (0 until elementsCount).joinToString(
		", ",
		"$serialName(",
		")"
	) { getElementName(it) + ": " + getElementDescriptor(it).serialName }
}
