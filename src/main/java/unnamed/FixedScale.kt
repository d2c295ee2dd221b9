package unnamed

/**
 * Holds no state, so every instance equals every other and hashes alike.
 */
class FixedScale : ScaleFunction {

    // Always a scale of 1.0 on both axes, packed into one value
    override fun combine(originSize: Long, targetSize: Long): Long {
        // originSize and targetSize are ignored; each 32-bit half holds the raw bits of 1.0f.
        return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is FixedScale && 1.0f.compareTo(1.0f) == 0)

    override fun hashCode(): Int {
        return 1.0f.hashCode()
    }

    override fun toString(): String {
        return "FixedScale(value=1.0)"
    }
}
