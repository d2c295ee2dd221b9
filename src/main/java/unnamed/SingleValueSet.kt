package unnamed

/**
 * A [NodePropertyLookup] that resolves only [element]; its iterator yields nothing.
 */
class SingleValueSet(private val element: ScopeId) : NodePropertyLookup {
    /**
     * Never empty, even though iteration yields no elements.
     */
    override val isEmpty: Boolean get() = false
    override fun iterator(): Iterator<NodeProperties> = NoElementsIterator

    /**
     * Only element resolves, always to the same EnhancedTypeDescriptor.
     */
    override fun find(id: ScopeId): NodeProperties? = if (id == element) EnhancedTypeDescriptor else null
}
