package unnamed

data class ParagraphInfo(
    val paragraph: TextParagraph,
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float
) {
    fun toLocalIndex(index: Int): Int {
        // Clamps before subtracting, so an index outside the paragraph maps to 0 or its length.
        // For example, start 10, end 20 and index 25 give 10.
        return MathUtils.coerceIn(index, startIndex, endIndex) - startIndex
    }

    // The offset (0, top) is packed as the raw bits of two floats.
    fun toGlobal(offset: FloatRect): FloatRect {
        // The high half is x = 0 and the low half is y = top, so the shift is purely vertical.
        return offset.translateByOffset(
            (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    }

    fun toLocal(offset: FloatRect): FloatRect {
        val dy = -top
        return offset.translateByOffset(
            (0.0f.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL))
    }

    // The range packs its start in the high and its end in the low 32 bits.
    fun toGlobal(range: Long, coerceInParagraph: Boolean): Long {
        if (coerceInParagraph) {
            val zero = TextRanges.ZERO
            // A zero range is returned unchanged instead of being shifted to startIndex.
            if (TextRanges.sameRange(range, zero)) return zero
        }
        val offset = startIndex
        // Both ends shift by startIndex. For example, (2, 5) in a paragraph starting at 10 becomes
        // (12, 15).
        return TextRangeUtils.pack((range shr 32).toInt() + offset, (range and 0xffffffffL).toInt() + offset)
    }
}
