/*
 * Sizes a bit set for bounds. Ranges of up to 64 bits use lastWord alone and leave words empty.
 * Longer ranges start lastWord at zero and pre-set the tail bits in the last entry of words.
 */
package unnamed

class BitMask(val bounds: Range, val listener: ReadIfAbsentFunction) {

    var lastWord: Long
    val words: LongArray

    init {
        val distance = bounds.size
        // Bits past the end of the range are set in advance
        if (distance <= Long.SIZE_BITS) {
            lastWord = if (distance != Long.SIZE_BITS) {
                -0x1L shl distance
            } else {
                0L
            }
            words = EMPTY_WORDS
        } else {
            lastWord = 0
            val lastIndex = distance - 1 ushr 6
            words = LongArray(lastIndex)
            // Long shifts use only the low six bits, so a distance of 100 shifts by 36.
            if (0x3f and distance != 0) words[lastIndex - 1] = -0x1L shl distance
        }
    }

    companion object {
        val EMPTY_WORDS = LongArray(0)
    }
}
