package unnamed

@MarkerAnnotation
class UnsignedInt(private val value: Int) : Comparable<UnsignedInt> {

    override fun compareTo(other: UnsignedInt): Int {
        // Flipping the sign bit makes signed comparison order the values as unsigned
        return (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        return (other is UnsignedInt) && value == other.value
    }

    override fun hashCode(): Int {
        // Hashes the raw bits, matching equals.
        return value.hashCode()
    }

    override fun toString(): String {
        // Masking to the low 32 bits prints the unsigned value, e.g. -1 gives 4294967295.
        return (value.toLong() and 4294967295L).toString()
    }

}
