/*
 * Wraps an int mode compared by value; 0 prints Polite, 1 Assertive, any other Unknown.
 */
package unnamed

@ImmutableType
class Politeness(val liveness: Int) {
    override fun equals(other: Any?): Boolean = other is Politeness && liveness == other.liveness
    override fun hashCode(): Int = liveness.hashCode()
    override fun toString(): String = if (liveness == 0) "Polite" else if (liveness == 1) "Assertive" else "Unknown"
}
