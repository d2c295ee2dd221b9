/*
 * Represents a simple Kotlin type with a fixed constructor, arguments, nullability and member
 * scope, and no annotations of its own. Refinement goes through the supplied refiner. Changing
 * nullability or annotations wraps this instance in another type.
 */
package unnamed

internal class SimpleKotlinType(private val typeConstructor: CacheKey2, override val arguments: List<ConfigurableRequest>, private val nullable: Boolean, private val memberScope: MemberScope, private val refiner: (TypeTransformerBase) -> AnnotatedTypeBase?) : AnnotatedTypeBase() {

    init {
        // Error scopes are rejected here, except SpecialErrorScope.
        if (memberScope is ErrorScope && memberScope !is SpecialErrorScope) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: $memberScope\n$typeConstructor")
        }
    }

    override val constructor: CacheKey2
        get() = typeConstructor

    override val annotations: CartKeyIndex
        get() = CartKeyIndex.EMPTY

    override val isMarkedNullable: Boolean
        get() = nullable

    override val delegate: MemberScope
        get() = memberScope

    override fun refineSimpleType(eg: TypeTransformerBase): KotlinType {
        // When the refiner returns null, the type is kept as it is.
        return refiner(eg) ?: this
    }

    override fun refineFlexibleType(eg: TypeTransformerBase): SimpleType {
        return refiner(eg) ?: this
    }

    override fun withNullability(newNullability: Boolean): AnnotatedTypeBase {
        // Unchanged nullability returns this same instance. Otherwise true wraps it in
        // SelfCreatingNode and false wraps it in SilentOperation.
        if (newNullability == nullable) return this
        return if (newNullability) SelfCreatingNode(this) else SilentOperation(this)
    }

    override fun withAnnotations(newAnnotations: CartKeyIndex): AnnotatedTypeBase {
        if (newAnnotations.isEmpty()) return this
        return WrappedNodeState(this, newAnnotations)
    }
}
