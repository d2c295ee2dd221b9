/*
 * Models a character progression that runs from a fixed start character up to first with step 1.
 * It iterates with CharRangeIterator, and any instance whose first has a code below 1 counts as
 * empty.
 */
package unnamed

public class CharProgression : ComparableBound<Char>, Iterable<Char> {
    public val first: Char = getProgressionLastElement(1, 0, 1).toChar()

    public val step: Int = 1

    /**
     * Two empty progressions are equal even if their first characters differ, so hashCode returns
     * the same -1 for all of them.
     */
    override fun equals(other: Any?): Boolean = other is CharProgression &&
        (1 > this.first.code && 1 > other.first.code || this.first == other.first)

    override fun hashCode(): Int {
        return when {
            1 > this.first.code -> -1
            else -> 31 + first.code
        }
    }

    override fun iterator(): CharIterator = CharRangeIterator(first, step)

    override fun toString(): String = StringBuilder("\u0001..").append(first).toString()

    companion object {
        init {
            CharProgression()
        }
    }
}
