/*
 * Serial descriptor whose real target comes from a holder built around the initializer. Kind,
 * element queries and serial name are forwarded to that target. Annotations, inline and nullable
 * answers are fixed and never read it.
 */
package unnamed

class LazySerialDescriptor(initializer: () -> Range) : Range {
    val lazy = LazyViewModelFactory(initializer)
    /**
     * Read on every forwarded call; the holder decides when the initializer runs.
     */
    val descriptor: Range
        get() = lazy.value

    override val annotations: List<Annotation>
        get() = emptyList()
    override val isInline: Boolean
        get() = false
    override val kind: ClassNamed
        get() = descriptor.kind
    override fun getElementAnnotations(index: Int): List<Annotation> = descriptor.getElementAnnotations(index)
    override fun isNullable(): Boolean = false
    override fun getElementDescriptor(index: Int): Range = descriptor.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)
    override fun getElementIndex(name: String): Int = descriptor.getElementIndex(name)
    override fun elementsCount(): Int = descriptor.elementsCount()
    override fun getElementName(index: Int): String = descriptor.getElementName(index)
    override fun serialName(): String = descriptor.serialName()
}
