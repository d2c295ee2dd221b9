/*
 * Key whose equality on `value` is delegated to an Equivalence, plus exact equality of the factory
 * key. This lets values that are not equal by `equals` still match.
 */
package unnamed

internal class EquivalenceKey(
    val value: Any?,
    val equivalence: Equivalence,
    val key: ImageLoaderFactory
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EquivalenceKey) return false

        val otherValue = other.value
        return equivalence.equals(value, otherValue) && key == other.key
    }

    /**
     * Uses the equivalence's hash for `value`, so keys that are equal under the equivalence give
     * equal hashes, provided the equivalence keeps its own hash and equals consistent.
     */
    override fun hashCode() = 31 * equivalence.hashCode(value) + key.hashCode()
}
