/*
 * Packs the raw IEEE bits of two floats into one Long, with first in the high 32 bits.
 */
package unnamed

object FloatPairPacker {
    /**
     * The mask stops sign extension of a negative second value from overwriting the high half.
     */
    fun packFloats(first: Float, second: Float): Long =
        first.toRawBits().toLong() shl Int.SIZE_BITS or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
