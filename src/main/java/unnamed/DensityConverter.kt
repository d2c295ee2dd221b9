package unnamed

/**
 * Converts between dp, sp and pixel values using the screen density of a display
 * and the current font scale.
 * Sizes are packed as two floats in a Long; 9205357640488583168L marks an unspecified size.
 * Text units are packed Longs; 4294967296L is the Sp unit type.
 */
interface DensityConverter {
    /**
     * The logical density of the display. One dp is one pixel on the screen when the density is 1.0.
     */
    val density: Float

    /**
     * The current font scale when converting sp to pixel values.
     */
    val fontScale: Float

    /**
     * Converts a packed dp size to a packed pixel size.
     */
    fun dpSizeToSize(dpSize: Long): Long {
        // The unspecified marker is returned unchanged rather than scaled by density.
        if (dpSize != 9205357640488583168L) {
            val width = dpToPx(dpSizeWidth(dpSize))
            val height = dpToPx(dpSizeHeight(dpSize))
            // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
            // height's sign extension from overwriting the width. For example, 10x20 dp at density
            // 2 gives 20x40 px.
            return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        }
        return 9205357640488583168L
    }

    /**
     * Converts dp to a packed sp value. From a font scale of 1.03 a non-linear converter is used when one exists.
     */
    fun toSp(dp: Float): Long {
        // Below a font scale of 1.03, sp is a plain linear division by the font scale.
        if (fontScale >= 1.03f) {
            val converter = FontScaleConverterFactory.forScale(fontScale)
            // With no converter for this scale, the linear division is used instead.
            return textUnit(4294967296L, if (converter != null) converter.convertDpToSp(dp) else dp / fontScale)
        }
        return textUnit(4294967296L, dp / fontScale)
    }

    /**
     * Converts a packed pixel size to a packed dp size.
     */
    fun sizeToDpSize(size: Long): Long {
        if (size != 9205357640488583168L) {
            return dpSize(pxToDp(Float.fromBits((size shr 32).toInt())), pxToDp(Float.fromBits((size and 0xffffffffL).toInt())))
        }
        return 9205357640488583168L
    }

    /**
     * Converts a packed sp value to dp.
     */
    fun spToPxExact(sp: Long): Float {
        // Fails for any unit other than Sp.
        if (!isSameTextUnitType(textUnitType(sp), 4294967296L)) {
            failPrecondition("Only Sp can convert to Px")
        }
        if (fontScale >= 1.03f) {
            val converter = FontScaleConverterFactory.forScale(fontScale)
            if (converter == null) {
                val value = textUnitValue(sp)
                return fontScale * value
            }
            return converter.convertSpToDp(textUnitValue(sp))
        }
        val value = textUnitValue(sp)
        return fontScale * value
    }

    /**
     * Convert pixels (px) to sp.
     */
    fun pxToSp(px: Float): Long = toSp(pxToDp(px))

    /**
     * Integer pixels are divided as floats, so 3 px at density 2 gives 1.5 dp.
     */
    fun intToDp(px: Int): Float = px / density

    /**
     * Convert pixels (px) to dp.
     */
    fun pxToDp(px: Float): Float = px / density

    /**
     * Convert dp to pixels, with rounding. Infinite values become [Int.MAX_VALUE].
     */
    fun dpToRoundedPx(dpValue: Float): Int {
        val px = dpToPx(dpValue)
        // Positive and negative infinity both become Int.MAX_VALUE.
        if (px.isInfinite()) {
            return Int.MAX_VALUE
        }
        return Math.round(px)
    }

    /**
     * Convert dp to pixels.
     */
    fun dpToPx(dpValue: Float): Float = density * dpValue

    fun spToRoundedPx(sp: Long): Int = Math.round(spToPx(sp))

    /**
     * Convert a packed sp value to pixels.
     */
    fun spToPx(sp: Long): Float {
        if (!isSameTextUnitType(textUnitType(sp), 4294967296L)) {
            failPrecondition("Only Sp can convert to Px")
        }
        // Sp becomes dp first and is then scaled by density, so 10 sp at font scale 1 and density
        // 2 gives 20 px.
        return dpToPx(spToPxExact(sp))
    }
}
