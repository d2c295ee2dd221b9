/*
 * Pairs a delegating type with its enhancement. Substitution transforms both parts, a nullability
 * change is applied to both, and an attribute change touches only the wrapped type.
 */
package unnamed

/**
 * Flexible type [wrapped] carrying the [warnings] enhancement. The enhancement is rendered in place
 * of the wrapped type when the renderer's enhanced-types option is on.
 */
class EnhancedWarningType(
    val wrapped: AbstractDelegatingType,
    override val warnings: KotlinType
) : AbstractDelegatingType(wrapped.left, wrapped.right), OverlayStateProvider {
    /**
     * Exposes the wrapped type as the base state.
     */
    override val bottomSheetState: SimpleType
        get() = wrapped

    /**
     * The transformed wrapped type must still be an AbstractDelegatingType; otherwise the cast
     * throws.
     */
    override fun substitute(transformer: TypeTransformerBase) =
        EnhancedWarningType(transformer.transformType(wrapped) as AbstractDelegatingType, transformer.transformType(warnings))

    override fun substituteArguments(transformer: TypeTransformerBase) =
        EnhancedWarningType(transformer.transformType(wrapped) as AbstractDelegatingType, transformer.transformType(warnings))

    /**
     * The enhancement's underlying type gets the same nullability, and wrapEnhancement rebuilds
     * the pair from the results.
     */
    override fun withNullability(nullable: Boolean) =
        EnhancementUtils.wrapEnhancement(wrapped.withNullability(nullable), warnings.underlyingType.withNullability(nullable))

    override fun withAttributes(newAttributes: CartKeyIndex) =
        EnhancementUtils.wrapEnhancement(wrapped.withAttributes(newAttributes), warnings)

    /**
     * The delegate comes from the wrapped type, not from the enhancement.
     */
    override fun getDelegate(): AnnotatedTypeBase = wrapped.getDelegate()

    override fun renderTypeWith(renderer: TypeRenderer, options: TypeRenderer): String {
        return if (options.settings.enhancedTypes.value as Boolean)
            renderer.renderType(warnings)
        else
            wrapped.renderTypeWith(renderer, options)
    }

    /**
     * Shows the enhancement as a prefix in front of the wrapped type.
     */
    override fun toString(): String = "[@EnhancedForWarnings($warnings)] $wrapped"
}
