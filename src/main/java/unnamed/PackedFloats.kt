package unnamed

object PackedFloats {
    @JvmField
    val EMPTY_ELEMENTS = arrayOf<PackedElement>()

    /**
     * Packs [val1] into the high and [val2] into the low 32 bits of a Long.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        // The mask keeps the sign bits of val2 out of the high half.
        return (val1.toRawBits().toLong() shl 32) or (val2.toRawBits().toLong() and 0xffffffffL)
    }
}
