/*
 * A star projection that always reports out variance and the provider's default type, read once at
 * construction. refine returns the same instance unchanged.
 */
package unnamed

class OutTypeProjection(
    provider: TypeProvider
) : TypeProjectionBase() {
    private val underlyingType: SimpleTypeModel = provider.defaultType()

    override val projectionKind: SourceVariance
        get() = SourceVariance.OUT_VARIANCE

    override val isStarProjection: Boolean
        get() = true

    override val type: TypeModel
        get() = underlyingType

    override fun refine(refiner: ProjectionRefiner): Projection =
        this
}
