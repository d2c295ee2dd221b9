package unnamed

/**
 * Checks the kind of the function declaration. Supported options are member and extension
 * functions.
 */
internal abstract class FunctionKindRestriction(
    final override val description: String
) : Checker {

    object MemberFunctionRestriction : FunctionKindRestriction("must be a member function") {

        /**
         * Top-level functions and extension functions fail this check because they have no
         * containing class.
         */
        override fun matches(node: CheckerContext) = node.containingClass != null
    }

    object MemberOrExtensionRestriction : FunctionKindRestriction(
        "must be a member or an extension function"
    ) {

        /**
         * The check passes if either property is set, so only top-level non-extension functions
         * fail.
         */
        override fun matches(node: CheckerContext) =
            node.containingClass != null || node.extensionReceiver != null
    }
}
