package unnamed

/**
 * Two members of the same name are overridable when both satisfy [hasNoGetter] and incompatible
 * when only one of them does; any other pair is left undecided.
 */
class OverridabilityRule : ExternalOverrideCondition {
    override fun getContract(): ExternalOverrideCondition.Contract = ExternalOverrideCondition.Contract.BOTH

    override fun isOverridable(
        superDescriptor: CallableMember,
        subDescriptor: CallableMember,
        subClassDescriptor: DeclaredClass?
    ): ExternalOverrideCondition.Result {
        // Pairs where either side is not a SimpleMember are left undecided.
        if (superDescriptor !is SimpleMember || subDescriptor !is SimpleMember) {
            return ExternalOverrideCondition.Result.UNKNOWN
        }

        // Members with different names are never judged by this rule.
        if (superDescriptor.name != subDescriptor.name) {
            return ExternalOverrideCondition.Result.UNKNOWN
        }

        // Both without getter gives OVERRIDABLE. Exactly one gives INCOMPATIBLE. Neither gives
        // UNKNOWN.
        return when {
            superDescriptor.hasNoGetter() && subDescriptor.hasNoGetter() ->
                ExternalOverrideCondition.Result.OVERRIDABLE
            superDescriptor.hasNoGetter() || subDescriptor.hasNoGetter() ->
                ExternalOverrideCondition.Result.INCOMPATIBLE
            else ->
                ExternalOverrideCondition.Result.UNKNOWN
        }
    }
}
