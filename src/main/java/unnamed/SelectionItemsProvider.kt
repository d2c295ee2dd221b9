/*
 * Builds this scope's descriptors from the owner's function kind. It returns one substituted
 * descriptor, non-suspend or suspend, for the two known kinds and nothing for any other kind.
 */
package unnamed

class SelectionItemsProvider(valueState : LazyValueState, ownerModule: Owner) : AbstractDescriptorScope(valueState, ownerModule) {
    override fun createAllDescriptors(): List<DeclarationDescriptor> {
        val owner = ownerModule
        // Throws ClassCastException when the owner is not a SelectionState.
        val state = owner as SelectionState
        val kind = state.functionKind
        if (kind == FunctionKindId) return listOf(SubstitutedFunctionDescriptor.Factory.createFor(state, false))
        if (kind == SuspendFunctionKindId) return listOf(SubstitutedFunctionDescriptor.Factory.createFor(state, true))
        return emptyList()
    }
}
