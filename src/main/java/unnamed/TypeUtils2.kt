/*
 * Turns types into not-null forms. makeNotNullable first tries the definitely-not-null factory,
 * then intersectionTypeOf, and finally withNullability(false). The two methods call each other
 * recursively for captured components.
 */
package unnamed

object TypeUtils2 {

    fun makeNotNullable(type: SimpleType, strict: Boolean): SimpleType {
        val notNullType = DefinitelyNotNullType.DefinitelyNotNullFactory.makeDefinitelyNotNull(type, strict)
        if (notNullType != null) return notNullType
        return intersectionTypeOf(type) ?: type.withNullability(false)
    }

    fun intersectionTypeOf(type: SimpleType): AnnotatedTypeBase? {
        val constructor = type.constructor
        // Any constructor other than an intersection returns null, which makes makeNotNullable
        // fall back to withNullability(false).
        if (constructor !is IntersectionType) return null
        var changed = false
        // Only captured components are replaced, by the not-null form of their underlying type;
        // [A, captured C] becomes [A, notNull(C's underlying type)].
        val types = constructor.types.map {
            when {
                !isCapturedType(it) -> it
                else -> {
                    changed = true
                    makeNotNullable(it.underlyingType, false)
                }
            }
        }

        val newIntersectionType = when {
            // With no captured component, null is returned so the caller keeps its fallback rather
            // than building an identical intersection.
            !changed -> null
            else -> IntersectionType(LinkedHashSet(types)).also {
                it.alternative = when (val alternative = constructor.alternative) {
                    null -> null
                    else -> when {
                        // A captured alternative is rewritten the same way as the components; any
                        // other alternative is copied as it is.
                        isCapturedType(alternative) -> makeNotNullable(alternative.underlyingType, false)
                        else -> alternative
                    }
                }
            }
        }

        return newIntersectionType?.makeType()
    }

    /**
     * Returns first alone when it is a wrapped primitive; otherwise pairs both types into a
     * FlexibleType.
     */
    fun intersect(first: AnnotatedTypeBase, second: AnnotatedTypeBase) =
        when {
            isWrappedPrimitive(first) -> first
            else -> FlexibleType(first, second)
        }
}
