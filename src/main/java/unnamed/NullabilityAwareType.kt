/*
 * Wraps a type as a not-null variant that reports itself as not marked nullable and stays wrapped
 * through annotation and delegate replacement. Asking for the nullable form returns the delegate's
 * nullable form without the wrapper, while asking for non-null returns this. evaluate builds such
 * wrappers for simple annotated types, and for flexible types bound by bound.
 */
package unnamed

class NullabilityAwareType(override val delegate: AnnotatedTypeBase) : DelegatingType(), Evaluable {
    override fun isMarkedNullable(): Boolean {
        return false
    }

    override fun withNullability(nullable: Boolean): AnnotatedTypeBase {
        if (nullable) return delegate.withNullability(nullable = true)

        return this
    }

    override fun withAnnotations(newAnnotations: CartKeyIndex): AnnotatedTypeBase {
        return NullabilityAwareType(delegate.withAnnotations(newAnnotations))
    }

    override fun replaceAnnotations(newAnnotations: CartKeyIndex): SimpleType {
        return NullabilityAwareType(delegate.withAnnotations(newAnnotations))
    }

    override fun isResolved(): Boolean {
        return true
    }

    override fun replaceDelegate(delegate: AnnotatedTypeBase): DelegatingType {
        return NullabilityAwareType(delegate)
    }

    override fun evaluate(kotlinType: KotlinType): SimpleType {
        val type = kotlinType.getUnderlyingType()

        // A type that is neither classed as not-null nor flexible is returned unchanged.
        if (!TypeUtils2.isNotNullType(type) && !TypeUtils2.isFlexibleType(type)) {
            return type
        }

        if (type is AnnotatedTypeBase) {
            val type2 = type.withNullability(nullable = false)
            // Only types that TypeUtils2 classes as not-null get the wrapper; other types just get
            // withNullability(false).
            if (TypeUtils2.isNotNullType(type)) {
                return NullabilityAwareType(type2)
            }
            return type2
        }

        // Each bound is made non-null and wrapped on its own where needed. The bounds are then
        // intersected and recombined with the original type's flexibility.
        if (type is AbstractDelegatingType) {
            val leftType = type.left.withNullability(false)
            val rightType = type.right.withNullability(false)

            val lType =
                if (TypeUtils2.isNotNullType(type.left)) NullabilityAwareType(leftType) else leftType
            val rType =
                if (TypeUtils2.isNotNullType(type.right)) NullabilityAwareType(rightType) else rightType

            return FlexibleTypes.createFlexible(KotlinTypeFactory.intersectTypes(lType, rType), FlexibleTypes.flexibilityOf(type))
        }

        // Any other kind of type reaching this point is treated as an illegal state.
        throw BillingResultUtils.throwIllegalState(type, "Incorrect type: ")
    }
}
