/*
 * A flexible type that always renders as "dynamic" and is never marked nullable. Substitution,
 * nullability changes and refinement all return this same instance, so those operations cannot
 * change it.
 */
package unnamed

class DynamicFlexibleType(
    delegate: FlexibleType,
    private val annotations: CartKeyIndex
) : AbstractDelegatingType(delegate.getLowerBound(), delegate.getUpperBound()) {
    override fun getDeclarationSource(): CartKeyIndex {
        return annotations
    }

    override fun isMarkedNullable(): Boolean {
        return false
    }

    override fun renderTypeWith(renderer: RenderingOptions, options: RenderingOptions): String {
        return "dynamic"
    }

    override fun replaceAnnotations(newAnnotations: CartKeyIndex): SimpleType {
        // Annotation replacement is the only operation that builds a new instance: it uses
        // TypeUtils.getMemberScope(right) together with the new annotations.
        return DynamicFlexibleType(TypeUtils.getMemberScope(right), newAnnotations)
    }

    override fun substitute(substitutor: TypeTransformerBase): KotlinType {
        return this
    }

    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType {
        return this
    }

    override fun refineType(kotlinTypeRefiner: TypeTransformerBase): SimpleType {
        return this
    }

    override fun getDelegate(): AnnotatedTypeBase {
        return right
    }
}
