/*
 * Models a captured type that carries a projection, a constructor, a nullability flag and
 * annotations. It has no type arguments, and its member scope is an error scope of the
 * captured-type kind. Each modifier returns a new instance that changes exactly one component and
 * copies the other three.
 */
package unnamed

class CapturedTypeConstructorType(
    val projection: ConfigurableRequest,
    override val constructor: CacheKey2,
    override val isMarkedNullable: Boolean,
    override val annotations: CartKeyIndex
) : AnnotatedTypeBase(),
    CapturedTypeMarker {
    override val arguments: List<ConfigurableRequest>
        get() = emptyList()
    override val memberScope: MemberScope
        get() = ErrorTypes.createErrorConstructor(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    /**
     * When the requested nullability already matches, the same instance is returned and nothing is
     * allocated; otherwise only the flag changes.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType {
        if (newNullability == isMarkedNullable) return this
        return CapturedTypeConstructorType(projection, constructor, newNullability, annotations)
    }

    /**
     * Only the projection is re-parameterised through withParams; the constructor, nullability and
     * annotations are carried over unchanged.
     */
    override fun refine(newAnnotations: PsiTypeParameter): SimpleType {
        val newProjection = projection.withParams(newAnnotations)
        return CapturedTypeConstructorType(
            newProjection,
            constructor,
            isMarkedNullable,
            annotations
        )
    }

    /**
     * Does the same as refine: the new parameters go into the projection and every other component
     * is kept.
     */
    override fun substitute(newTypeParameters: PsiTypeParameter): KotlinType {
        val newProjection = projection.withParams(newTypeParameters)
        return CapturedTypeConstructorType(
            newProjection,
            constructor,
            isMarkedNullable,
            annotations
        )
    }

    override fun withNullability(newNullability: Boolean): AnnotatedTypeBase {
        if (newNullability == isMarkedNullable) return this
        return CapturedTypeConstructorType(projection, constructor, newNullability, annotations)
    }

    /**
     * Always allocates, even when the new annotations are the same as the current ones.
     */
    override fun withAnnotations(newAnnotations: CartKeyIndex): AnnotatedTypeBase {
        return CapturedTypeConstructorType(
            projection,
            constructor,
            isMarkedNullable,
            newAnnotations
        )
    }

    /**
     * A nullable type with projection p prints as "Captured(p)?", and a non-null one as
     * "Captured(p)".
     */
    override fun toString(): String =
        "Captured(${projection})${if (isMarkedNullable) "?" else ""}"
}
