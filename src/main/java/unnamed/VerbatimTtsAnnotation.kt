/*
 * An annotation that carries a verbatim string. Equality, hashCode and toString depend only on
 * verbatim, so two instances with the same text are equal.
 */
package unnamed

class VerbatimTtsAnnotation(
    val verbatim: String
) : BaseContextElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerbatimTtsAnnotation) {
            return false
        }
        return verbatim == other.verbatim
    }

    override fun hashCode(): Int = verbatim.hashCode()

    override fun toString(): String = "VerbatimTtsAnnotation(verbatim=$verbatim)"
}
