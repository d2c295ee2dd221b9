/*
 * Wraps a raw Long reading as a comparable time mark: comparing subtracts readings into a Duration
 * and checks its sign, treating saturated readings as infinite, and throws for any other
 * Prioritized type.
 */
package unnamed

@JvmInline
value class ValueTimeMark(
    val reading: Long,
) : Prioritized {

    override fun compareTo(other: Prioritized): Int = when (other) {
        is ValueTimeMark -> subtractReadings(reading, other.reading).compareTo(Duration.ZERO)
        else -> throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: $this and $other")
    }

    override fun toString(): String = "ValueTimeMark(reading=$reading)"

    companion object {
        // A reading of Long.MAX_VALUE or Long.MIN_VALUE is saturated, i.e. infinite.
        fun subtractReadings(mark1: Long, mark2: Long): Duration = when {
            (mark2 - 1L) or 1L == Long.MAX_VALUE -> {
                if (mark1 == mark2) Duration.ZERO else -infiniteDurationOf(mark2)
            }
            (mark1 - 1L) or 1L == Long.MAX_VALUE -> infiniteDurationOf(mark1)
            else -> saturatingDifference(mark1, mark2)
        }
    }
}
