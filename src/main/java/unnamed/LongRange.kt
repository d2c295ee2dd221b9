/*
 * Inclusive range of Long values with step 1, iterated through LongStepIterator, in which any
 * range whose start exceeds its end counts as empty.
 */
package unnamed

/**
 * A range of values of type `Long`.
 */
class LongRange(start: Long, end: Long) : Iterable<Long>, ComparableBound<Long> {
    val start: Long = start

    val end: Long = when {
        // With step 1 every value mod 1 is 0, so end stays as given; e.g. start 3 and end 7 keeps
        // 7.
        start < end -> end - (end.mod(1L) - start.mod(1L)).mod(1L)
        else -> end
    }

    val step: Long = 1

    override fun iterator(): Iterator<Long> = LongStepIterator(start, end, step)

    /**
     * Any two empty ranges are equal whatever their bounds, e.g. 5..1 equals 9..2.
     */
    override fun equals(other: Any?): Boolean =
        other is LongRange &&
                ((this.start > this.end && other.start > other.end) ||
                        (this.start == other.start && this.end == other.end)
                        )

    /**
     * Every empty range hashes to -1 to match equals, while other ranges mix the upper and lower
     * 32 bits of both bounds.
     */
    override fun hashCode(): Int =
        if (start > end) -1 else (31 * (start.xor(start ushr 32)) + end.xor(end ushr 32)).toInt()

    override fun toString(): String = "$start..$end"
}
