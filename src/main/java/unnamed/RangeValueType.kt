/*
 * Pairs two AnnotatedTypeBase bounds, left and right, and delegates to left. Changes to
 * nullability and annotations apply to both bounds and are recombined through
 * KotlinTypeFactory.intersectTypes. Substitution transforms each bound into a new RangeValueType.
 * Rendering gives "(left..right)" when the renderer's range option is set, and the renderer's
 * flexible form otherwise.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class RangeValueType(left: AnnotatedTypeBase, right: AnnotatedTypeBase) :
    AbstractDelegatingType(left, right), Evaluable {
    override val delegate: AnnotatedTypeBase
        get() = left

    /**
     * Both bounds get the same nullability, so the pair stays consistent.
     */
    override fun replaceNullability(nullable: Boolean): SimpleType =
        KotlinTypeFactory.intersectTypes(left.withNullability(nullable), right.withNullability(nullable))

    override fun transform(transformer: TypeTransformerBase): SimpleType = substitute(transformer)

    override fun make(type: CartKeyIndex): SimpleType =
        KotlinTypeFactory.intersectTypes(left.withAnnotations(type), right.withAnnotations(type))

    /**
     * The range option chooses between the parenthesised form and the renderer's flexible form,
     * which also receives this type's member scope.
     */
    override fun renderTypeWith(renderer: Renderer, options: Renderer): String {
        val isRange = options.settings.getIsRange()
        val right = this.right
        val left = this.left
        return if (isRange) {
            "(" + renderer.render(left) + ".." + renderer.render(right) + ")"
        } else {
            renderer.renderFlexible(renderer.render(left), renderer.render(right), TypeUtils.getMemberScope(this))
        }
    }

    /**
     * A delegating inner type is reused as is. A plain AnnotatedTypeBase is paired with its
     * nullable form, and the result is wrapped with the inner type. Any other kind goes to the
     * failure helper and yields null.
     */
    override fun createFlexibleFrom(type: KotlinType): SimpleType? {
        val inner = type.getUnderlyingType()
        val annotatedTypeBase = when (inner) {
            is AbstractDelegatingType -> inner
            is AnnotatedTypeBase -> KotlinTypeFactory.intersectTypes(inner, inner.withNullability(true))
            else -> {
                NoWhenBranchFailures.unreachable()
                return null
            }
        }

        return TypeEnhancements.wrapWith(annotatedTypeBase, inner)
    }

    /**
     * Each transformed bound is cast back to AnnotatedTypeBase; a transformer returning another
     * kind throws ClassCastException.
     */
    override fun substitute(replacement: TypeTransformerBase): AbstractDelegatingType {
        return RangeValueType(
            replacement.transformType(this.left) as AnnotatedTypeBase,
            replacement.transformType(this.right) as AnnotatedTypeBase
        )
    }

    override fun toString(): String {
        return "($left..$right)"
    }

    /**
     * True only when left's base declaration is a TypeParam and both bounds share the same
     * baseName.
     */
    override fun isResolved(): Boolean {
        return left.baseName.declarationDescriptor is TypeParam &&
            Intrinsics.areEqual(left.baseName, right.baseName)
    }
}
