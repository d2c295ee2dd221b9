/*
 * Wraps a reflected WildcardType as a model type with an always-empty annotation list.
 * resolveUpperOrLowerBound maps the wildcard's single bound to the matching model: primitive,
 * wildcard, array or classifier. hasNonObjectUpperBound reports whether the first upper bound is
 * anything other than Object.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(@JvmField val wildcard: WildcardType) : JavaTypeImpl(), WildcardTypeModel {

    @JvmField
    val annotationList: Collection<AnnotationModel> = emptyList()

    override fun getAnnotations(): Collection<AnnotationModel> {
        return annotationList
    }

    override fun getReflectType(): Type {
        return wildcard
    }

    /** Resolves the single lower bound, or else the single non-Object upper bound. */
    fun resolveUpperOrLowerBound(): JavaTypeImpl? {
        val upperBounds = wildcard.upperBounds
        val lowerBounds = wildcard.lowerBounds
        // A wildcard with two or more bounds of either kind is passed to Errors2.fail, and null is
        // returned.
        if (upperBounds.size > 1 || lowerBounds.size > 1) {
            Errors2.fail(wildcard, "Wildcard types with many bounds are not yet supported: ")
            return null
        } else if (lowerBounds.size == 1) {
            val type: Type = ArrayUtils.singleElement(lowerBounds)
            val isClass = type is Class<*>
            if (isClass) {
                val cls = type as Class<*>
                if (cls.isPrimitive) {
                    return PrimitiveTypeImpl(cls)
                }
            }
            // Arrays go to GenericArrayTypeImpl; for example, int[] is not primitive but is an
            // array, so it falls through to the final return.
            if (type !is GenericArrayType && (!isClass || !(type as Class<*>).isArray)) {
                if (type is WildcardType) {
                    return WildcardTypeImpl(type)
                }
                return JavaClassifierTypeImpl(type)
            }
            return GenericArrayTypeImpl(type)
        } else if (upperBounds.size == 1) {
            val type: Type = ArrayUtils.singleElement(upperBounds)
            // Both "?" and "? extends Object" have Object as their upper bound, so they resolve to
            // null.
            if (type == Any::class.java) {
                return null
            }
            val isClass = type is Class<*>
            if (isClass) {
                val cls = type as Class<*>
                if (cls.isPrimitive) {
                    return PrimitiveTypeImpl(cls)
                }
            }
            if (type !is GenericArrayType && (!isClass || !(type as Class<*>).isArray)) {
                if (type is WildcardType) {
                    return WildcardTypeImpl(type)
                }
                return JavaClassifierTypeImpl(type)
            }
            return GenericArrayTypeImpl(type)
        } else {
            // Reached when both bound arrays are empty.
            return null
        }
    }

    fun hasNonObjectUpperBound(): Boolean {
        val upperBounds = wildcard.upperBounds
        // For "?" the first upper bound is Object, so this returns false; for "? extends Number"
        // it returns true.
        return ArrayUtils.firstElement(upperBounds) != Any::class.java
    }
}
