/*
 * Wraps a string; equality and hash depend only on that value, so equal strings give equal
 * annotations.
 */
package unnamed

@k69
class StringAnnotation(val value: String) : rn0.a {

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        return other is StringAnnotation && value == other.value
    }

    override fun toString(): String = "StringAnnotation(value=$value)"
}
