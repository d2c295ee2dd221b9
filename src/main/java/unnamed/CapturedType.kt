/*
 * Models a captured type whose type constructor is the given CapturedTypeConstructor, with no type
 * arguments and an error member scope. withNullability, withAnnotations and refine each build a
 * new instance and carry the remaining fields over. Only withAnnotations keeps isMarked; the other
 * two go through the secondary constructor, which resets it to false.
 */
package unnamed

internal class CapturedType(
        private val typeConstructor: CaptureStatus,
        private val projection: CapturedTypeConstructor,
        val delegate: UnwrappedType?,
        override val attributes: TypeAttributes,
        override val isMarkedNullable: Boolean,
        val isMarked: Boolean
) : AnnotatedTypeBase(), CapturedTypeMarker {
    /**
     * Fills isMarked with false, and defaults attributes to EMPTY and nullability to false when
     * they are omitted.
     */
    constructor(typeConstructor: CaptureStatus,
                projection: CapturedTypeConstructor,
                delegate: UnwrappedType?,
                attributes: TypeAttributes = TypeAttributes.EMPTY,
                isMarkedNullable: Boolean = false
    ): this(typeConstructor, projection, delegate, attributes, isMarkedNullable, false)

    override val parameters: List<TypeProjection> get() = emptyList()
    override val constructor: TypeConstructor get() = projection
    override fun getMemberScope() = ErrorScopes.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun withNullability(newNullability: Boolean) = CapturedType(
            typeConstructor, projection, delegate, attributes, newNullability
    )

    override fun withAnnotations(newAttributes: TypeAttributes) = CapturedType(
            typeConstructor, projection, delegate, newAttributes, isMarkedNullable, isMarked
    )

    /**
     * Refines the type projection and wraps the supertypes in RefinedSupertypes only when they are
     * present. original points to the first unrefined projection, so repeated refines all refer
     * back to it instead of forming a chain.
     */
    override fun refine(refiner: TypeRefiner): CapturedType {
        val current = projection
        val refinedProjection = CapturedTypeConstructor(
                current.typeProjection.refine(refiner),
                if (current.supertypes != null) RefinedSupertypes(current, refiner) else null,
                current.original ?: current,
                current.typeParameter
        )
        // A null delegate stays null; otherwise the refiner transforms it and the result is
        // unwrapped.
        return CapturedType(
                typeConstructor,
                refinedProjection,
                delegate?.let { refiner.transformType(it).unwrap() },
                attributes, isMarkedNullable
        )
    }
}
