/*
 * Implements a reflection wildcard type with at most one upper and one lower bound. A null upper
 * bound is reported as Object and a null lower bound as none, and equality and hashing work on
 * those reported arrays.
 */
package unnamed

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

data class WildcardTypeImpl2(val upperBound: Type?, val lowerBound: Type?) : WildcardType {

    companion object {

        val ANY = WildcardTypeImpl2(null, null)
    }

    override fun getUpperBounds(): Array<Type> {
        return arrayOf(upperBound ?: Any::class.java)
    }

    override fun getLowerBounds(): Array<Type> {
        return if (lowerBound == null) emptyArray() else arrayOf(lowerBound)
    }

    override fun getTypeName(): String {
        return when {
            // A lower bound takes precedence: with both bounds set, the name is still "? super"
            // followed by the lower bound.
            lowerBound != null -> "? super " + lowerBound.typeName()
            upperBound === Any::class.java || upperBound == null -> "?"
            else -> "? extends " + upperBound.typeName()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Compares the reported bound arrays, so this equals any WildcardType with the same
        // bounds. For example, ANY equals an instance whose upper bound is Object.
        return other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun toString(): String = typeName
}
