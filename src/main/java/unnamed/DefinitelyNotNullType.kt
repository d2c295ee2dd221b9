/*
 * A wrapper type that marks another type as never nullable and prints it as "T & Any". It
 * delegates to the wrapped type, and it is rebuilt around a new delegate or new annotations.
 * Asking for nullability removes the wrapper. The nested factory decides whether a simple type
 * needs a wrapper. It returns the existing wrapper, a new wrapper around the non-nullable lower
 * bound, or null.
 */
package unnamed

public class DefinitelyNotNullType(
        public val original: TypeConstructorBase,
        public val checkTypeParameterNullability: Boolean
) : DelegatingType(), Evaluable, DefinitelyNotNullMarker {

    override val delegate: TypeConstructorBase
        get() = original

    override fun isMarkedNullable() = false

    /**
     * A nullable request returns the wrapped type made nullable, which drops the not-null wrapper.
     * A non-nullable request keeps this instance.
     */
    override fun withNullability(nullable: Boolean): TypeConstructorBase = if (nullable) original.withNullability(nullable) else this

    override fun withAnnotations(annotations: CartKeyIndex): TypeConstructorBase =
        DefinitelyNotNullType(original.withAnnotations(annotations), checkTypeParameterNullability)

    public override fun refine(replacement: KotlinType): SimpleType =
        SpecialTypes.makeNotNull(replacement.getUnderlyingType(), checkTypeParameterNullability)

    override fun replaceDelegate(delegate: TypeConstructorBase): DelegatingType =
        DefinitelyNotNullType(delegate, checkTypeParameterNullability)

    override fun toString() = "$original & Any"

    /**
     * True only when the wrapped type's constructor is a type variable or its declaration is a
     * type parameter.
     */
    override val isResolved: Boolean
        get() {
            val typeConstructor = original.getConstructor()
            return typeConstructor is TypeVariableConstructor || typeConstructor.getDeclarationDescriptor() is TypeParameterDeclaration
        }

    public object DefinitelyNotNullFactory {
        
        /**
         * Returns null when no wrapper is needed. A wrapper can be built only for type variables,
         * type parameters, stub types and captured types.
         */
        public fun makeDefinitelyNotNull(type: SimpleType, checkTypeParameterNullability: Boolean): DefinitelyNotNullType? {
            if (type is DefinitelyNotNullType) return type
            val needsNotNull: Boolean
            if (type.getConstructor() is TypeVariableConstructor ||
                type.getConstructor().getDeclarationDescriptor() is TypeParameterDeclaration ||
                type is StubType ||
                type is CapturedType
            ) {
                if (type is CapturedType) {
                    needsNotNull = NullabilityUtils.isNullable(type)
                } else {
                    val declarationDescriptor = type.getConstructor().getDeclarationDescriptor()
                    // A type parameter whose declaration is not yet initialized always gets the
                    // wrapper. With the check flag set, a type parameter gets it only if it is
                    // nullable. Otherwise the wrapper is added when the lower bound is not a
                    // subtype of Any.
                    needsNotNull =
                        if (declarationDescriptor is TypeParameterDeclarationImpl && !declarationDescriptor.initialized) {
                            true
                        } else if (checkTypeParameterNullability &&
                            type.getConstructor().getDeclarationDescriptor() is TypeParameterDeclaration
                        ) {
                            NullabilityUtils.isNullable(type)
                        } else {
                            !NullabilityChecker.isSubtypeOfAny(
                                TypeCheckerStates.create(false, null, null, 24),
                                FlexibleTypes.lowerIfFlexible(type),
                                TypeCheckContext.SupertypesPolicy.LowerBoundPolicy
                            )
                        }
                }
            } else {
                needsNotNull = false
            }
            if (needsNotNull) {
                if (type is FlexibleBoundsType) {
                    // Both bounds are expected to share one constructor; the result is not used.
                    type.left.getConstructor() == type.right.getConstructor()
                }
                return DefinitelyNotNullType(
                    FlexibleTypes.lowerIfFlexible(type).withNullability(false),
                    checkTypeParameterNullability
                )
            }
            return null
        }
    }
}
