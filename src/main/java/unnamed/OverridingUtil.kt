/*
 * Decides whether two tree elements stand for the same declaration. Classes are compared by type
 * constructor and type parameters by the result of copy() and their index. Callables are compared
 * by name, expect flag, the result of copy() and overridability in both directions. The type
 * parameter and callable checks recurse into areEquivalent on the copy() results, and
 * unwrapFakeOverride follows fake overrides back to one declaration.
 */
package unnamed

object OverridingUtil {

    @JvmStatic
    fun CallableDescriptor.unwrapFakeOverride(): DeclarationSource? {
        var current: CallableDescriptor = this
        while (current is TypedFactory && current.kind == TypedFactory.Kind.FAKE_OVERRIDE) {
            current = current.overriddenDescriptors.singleOrNull() ?: return null
        }
        return current.original
    }

    fun TreeElement?.areEquivalent(
        c: TreeElement?,
        allowCopiesFromTheSameDeclaration: Boolean
    ): Boolean {
        return when {
            this is KotlinClass && c is KotlinClass ->
                this.typeConstructor == c.typeConstructor

            this is TypeParam && c is TypeParam ->
                this.areTypeParamsEquivalent(c, allowCopiesFromTheSameDeclaration) { _, _ -> false }

            this is CallableDescriptor && c is CallableDescriptor -> {
                when {
                    this == c -> true
                    this.name != c.name -> false
                    this is MemberElement && c is MemberElement && this.isExpect != c.isExpect -> false
                    // Equal copy() results make the callables distinct, unless copies are allowed
                    // and both unwrap to the same declaration, in which case the checks go on.
                    this.copy() == c.copy() && !(allowCopiesFromTheSameDeclaration && unwrapFakeOverride() == c.unwrapFakeOverride()) -> false
                    // Local declarations match only when identical, and the identity case is
                    // already handled by the first branch.
                    ModuleUtils.isLocal(this) || ModuleUtils.isLocal(c) -> false
                    else -> {
                        val deepAX = this.copy()
                        val deepCX = c.copy()
                        when {
                            // The copy() results are compared recursively only when neither is a
                            // TypedFactory; otherwise the callables are not equivalent.
                            deepAX !is TypedFactory && deepCX !is TypedFactory && deepAX.areEquivalent(
                                deepCX,
                                allowCopiesFromTheSameDeclaration
                            ) -> {
                                // Both descriptors must be overridable by each other.
                                val checker = OverridingChecker(
                                    EqualityContext(this, c, allowCopiesFromTheSameDeclaration),
                                    TypeRefiner.Default,
                                    TypePreparator.Default
                                )
                                // Both directions must report OVERRIDABLE, so an override that
                                // works only one way does not count.
                                checker.checkOverridability(this, c, null, true).overridability == OverridingChecker.Result.Kind.OVERRIDABLE &&
                                    checker.checkOverridability(c, this, null, true).overridability == OverridingChecker.Result.Kind.OVERRIDABLE
                            }

                            else -> false
                        }
                    }
                }
            }

            // Elements of this kind match when they share the same repository.
            this is AppDependencies && c is AppDependencies -> this.repository == c.repository

            else -> this == c
        }
    }

    fun TypeParam.areTypeParamsEquivalent(
        c: TypeParam,
        allowCopiesFromTheSameDeclaration: Boolean,
        equivalentCheck: (TreeElement, TreeElement) -> Boolean
    ): Boolean {
        if (this == c) return true
        // Distinct parameters with equal copy() results are never equivalent.
        if (this.copy() == c.copy()) return false

        val ownerA = this.copy()
        val ownerC = c.copy()

        // Non-TypedFactory results go through areEquivalent, and others through equivalentCheck,
        // which always answers false when called from areEquivalent. The indices must match as
        // well.
        return (if (ownerA !is TypedFactory && ownerC !is TypedFactory) {
            ownerA.areEquivalent(ownerC, allowCopiesFromTheSameDeclaration)
        } else {
            equivalentCheck(ownerA, ownerC)
        }) && this.index == c.index
    }
}
