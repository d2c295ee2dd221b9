/*
 * Supplies the base scope with one function named clone, with the owner as receiver, three empty
 * lists, an Any return type, open inheritance and default visibility.
 */
package unnamed

/**
 * Declares the synthetic `clone` function of the owner class.
 */
class CloneMethodDescriptor(
    funDescriptor: LazyValueState, class1: ClassOwner
) : AbstractDescriptorScope(funDescriptor, class1) {

    override fun createAllDescriptors(): List<FunctionEntry> {
        val function = SyntheticFunction.create(
            owner,
            cloneName,
            TypedFactory.Kind.DECLARATION,
            Labelled.EMPTY
        )
        function.initialize(
            null,
            owner.receiverParameter(),
            listOf(),
            listOf(),
            listOf(),
            Filters.builtInsOf(owner).anyType(),
            InheritanceMode.OPEN,
            VisibilityConstants.defaultVisibility
        )
        // The list holds exactly one entry, so the scope never exposes other functions.
        return ListFactory.singletonList(function)
    }

    companion object {
        /**
         * The name is created once and reused by every descriptor built here.
         */
        val cloneName = Identifier.of("clone")
    }
}
