/*
 * Decides whether a Java function without type parameters overrides a super member once that
 * member's type parameters are substituted away, and only ever answers OVERRIDABLE or UNKNOWN. It
 * stops with UNKNOWN when the direct override check already has a result type. It also stops when
 * any parameter, return or receiver type has type arguments and is not erased. Otherwise it
 * substitutes the super descriptor, copies a plain function without its type parameters, and asks
 * the default overriding check.
 */
package unnamed

class SuperTypeOverridabilityChecker : OverridabilityChecker {
    override fun getContract(): OverridabilityChecker.ContractKind {
        return OverridabilityChecker.ContractKind.SUCCESS_ONLY
    }

    override fun getOverridability(
        superDescriptor: CallableDescriptor,
        subDescriptor: CallableDescriptor,
        subClassDescriptor: ClassDescriptor?
    ): OverridabilityChecker.Result {
        if (subDescriptor is JavaFunctionDescriptor && subDescriptor.getTypeParameters().isEmpty()) {
            val overrideResult = OverridingUtil.getOverrideResult(superDescriptor, subDescriptor)
            if (overrideResult?.resultType != null) {
                return OverridabilityChecker.Result.UNKNOWN
            }

            // value parameter types, the return type and the extension receiver type
            val localTypes: Sequence<KotlinType> =
                subDescriptor.getValueParameters().asSequence().map { it.getType() } +
                    subDescriptor.returnType!! +
                    listOfNotNull(subDescriptor.extensionReceiverParameter?.getType())

            // A non-erased parameter type such as List<String> ends the check here; types without
            // type arguments pass.
            for (type in localTypes) {
                if (!type.getParameters().isEmpty() && type.getUnderlyingType() !is ErasedType) {
                    return OverridabilityChecker.Result.UNKNOWN
                }
            }
            // If substitution returns null, the method falls through to UNKNOWN.
            val correspondingSuperDescriptor: CallableDescriptor? =
                superDescriptor.substitute(Substitutors.create(TypeParameterSubstitution()))
            if (correspondingSuperDescriptor != null) {
                val correctedType: CallableDescriptor =
                    if (correspondingSuperDescriptor is PlainFunctionDescriptor &&
                        !correspondingSuperDescriptor.getTypeParameters().isEmpty()
                    ) correspondingSuperDescriptor.newCopyBuilder().withoutTypeParameters()
                        .build()!! else correspondingSuperDescriptor

                val overridabilityResult: OverridingUtil.OverrideInfo.OverrideKind =
                    OverridingUtil.DEFAULT.isOverridable(correctedType, subDescriptor, false).resultType
                // Any other override kind also ends in UNKNOWN.
                if (overridabilityResult == OverridingUtil.OverrideInfo.OverrideKind.OVERRIDABLE) {
                    return OverridabilityChecker.Result.OVERRIDABLE
                }
            }
        }
        return OverridabilityChecker.Result.UNKNOWN
    }
}
