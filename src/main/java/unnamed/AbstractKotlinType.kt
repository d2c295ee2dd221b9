/*
 * Base for types that are equal when their nullability matches and TypeEqualityChecker finds their
 * underlying types' arguments equal. Annotations come from the declaration source. Subclasses
 * supply the parts that equality and hashing read, and the hash is cached in a field.
 */
package unnamed

abstract class AbstractKotlinType : HasAnnotations, TypeMarker {

    var cachedHashCode: Int = 0

    final override fun getAnnotations(): AnnotationList = AnnotationListFactory.create(getDeclarationSource())

    final override fun equals(other: Any?): Boolean {
        return when {
            (this === other) -> true
            (other is AbstractKotlinType && isNullable() == other.isNullable()) -> {
                TypeEqualityChecker.areTypeArgumentsEqual(TypeCheckerContext.INSTANCE,  getUnderlyingType(), other.getUnderlyingType())
            }
            else -> false
        }
    }

    final override fun hashCode(): Int {
        // A cached value of 0 means the hash is not yet computed, so a real hash of 0 is
        // recomputed on every call.
        if (cachedHashCode != 0) {
            return cachedHashCode
        }
        val result = if (isWrappedPrimitive(this)) {
            super.hashCode()
        } else {
            // Example: base name hash 2, parameters hash 3, nullable gives 31 * (62 + 3) + 1 =
            // 2016.
            31 * ( (31 * getBaseName().hashCode()) + getParameters().hashCode()) + if (isNullable()) 1 else 0
        }
        cachedHashCode = result
        return result
    }

    abstract fun getDeclarationSource(): TypeAttributeSet

    abstract fun getDeclarationDescriptor(): TypeMemberScope?

    abstract fun isNullable(): Boolean

    abstract fun getUnderlyingType(): ResolvedType

    abstract fun getParameters(): List<TypeArgumentItem>

    abstract fun getBaseName(): CacheKey2

    abstract fun substitute(substitutor: TypeRefinement): AbstractKotlinType
}
