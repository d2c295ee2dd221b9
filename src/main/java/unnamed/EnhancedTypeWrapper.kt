/*
 * Wraps a type delegate together with a second type held as dialogState, and keeps the two paired
 * through every transformation. Replacing or refining the delegate builds a new wrapper, and
 * refining also transforms dialogState with the same refiner. Nullability and annotation changes
 * go through TypeEnhancementUtils.wrapEnhancement. dialogState is also exposed as
 * bottomSheetState.
 */
package unnamed

class EnhancedTypeWrapper(
    override val delegate: AnnotatedTypeBase,
    val dialogState: AbstractKotlinType
) : DelegatingType(), OverlayStateProvider {

    override val origin: UnwrappedTypeBase get() = delegate

    override fun replaceDelegate(newDelegate: AnnotatedTypeBase): DelegatingType =
        EnhancedTypeWrapper(newDelegate, dialogState)

    override fun refineDelegate(refiner: TypeTransformerBase): AnnotatedTypeBase = refineMemberScope(refiner)
    override fun refineType(refiner: TypeTransformerBase): UnwrappedTypeBase = refineMemberScope(refiner)

    override fun refineMemberScope(refiner: TypeTransformerBase): EnhancedTypeWrapper =
        EnhancedTypeWrapper(
            refiner.transformType(delegate) as AnnotatedTypeBase,
            refiner.transformType(dialogState)
        )

    /**
     * Nullability is applied to both sides: to the delegate and to the underlying type of
     * dialogState.
     */
    override fun withNullability(nullable: Boolean): AnnotatedTypeBase =
        TypeEnhancementUtils.wrapEnhancement(
            delegate.withNullability(nullable),
            dialogState.getUnderlyingType().makeNullableAs(nullable)
        ) as AnnotatedTypeBase

    /**
     * Annotations change only the delegate; dialogState is reused unchanged.
     */
    override fun withAnnotations(attributes: CartKeyIndex): AnnotatedTypeBase =
        TypeEnhancementUtils.wrapEnhancement(delegate.withAnnotations(attributes), dialogState) as AnnotatedTypeBase

    override val bottomSheetState: AbstractKotlinType get() = dialogState

    override fun toString(): String = "[@EnhancedForWarnings($dialogState)] $delegate"
}
