/*
 * Sealed type whose string form is each object's simple class name, with the hash derived from it.
 */
package unnamed

sealed class ClassNamed {

    final override fun toString(): String {
        return this::class.simpleName!!
    }

    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    object Primary : ClassNamed()
    object Secondary : ClassNamed()
}
