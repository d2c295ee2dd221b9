/*
 * Treats two values as equivalent only when they are the same instance.
 */
package unnamed

object ReferentialEqualityPolicy : EquivalenceComparator<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b

    override fun toString() = "ReferentialEqualityPolicy"
}
