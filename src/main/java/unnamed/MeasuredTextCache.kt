/*
 * Measures line metrics for one font, style, density and loader combination, and caches the result
 * on the instance. The Factory companion hands out instances, reusing a caller's instance or the
 * last one it built when the configuration matches. The first getLineStartOffset call lays out
 * one-line and two-line paragraphs to fill baseline and lineSpacing. Later calls only compute from
 * those values.
 */
package unnamed

class MeasuredTextCache(
    val fontFamily: FontFamily,
    val textStyle: StyleSpec,
    val densityInfo: DensityInfo,
    val fontLoader: FontLoader
) {
    val resolvedTextStyle = resolveTextStyle(textStyle, fontFamily)

    /**
     * NaN means "not measured yet". getLineStartOffset checks for it before laying out text.
     */
    var lineSpacing: Float = Float.NaN
    var baseline: Float = Float.NaN

    companion object Factory {
        /**
         * Single shared slot across all callers. It is overwritten each time obtain has to build a
         * new instance.
         */
        var sLastInstance: MeasuredTextCache? = null

        fun obtain(
            sharedInstance: MeasuredTextCache?,
            fontFamily: FontFamily,
            textStyle: StyleSpec,
            density: Density,
            fontLoader: FontLoader
        ): MeasuredTextCache {
            if (sharedInstance?.isSameConfig(fontFamily, textStyle, density, fontLoader) == true) {
                return sharedInstance
            }
            if (sLastInstance?.isSameConfig(fontFamily, textStyle, density, fontLoader) == true) {
                return sLastInstance!!
            } else {
                return MeasuredTextCache(
                    fontFamily, resolveTextStyle(textStyle, fontFamily),
                    DensityInfo(density.density, density.fontScale), fontLoader
                ).also { sLastInstance = it }
            }
        }
    }

    /**
     * fontFamily and fontLoader must be the very same objects. The style is compared after
     * resolving, and only density, not fontScale, is checked.
     */
    private fun isSameConfig(
        fontFamily: FontFamily,
        textStyle: StyleSpec,
        density: Density,
        fontLoader: FontLoader?
    ): Boolean {
        return fontFamily === this.fontFamily &&
                resolveTextStyle(textStyle, fontFamily) == this.textStyle &&
                density.density == this.densityInfo.density &&
                fontLoader === this.fontLoader
    }

    fun getLineStartOffset(lines: Int, constraints: Long): Long {
        var baseline = this.baseline
        var lineSpacing = this.lineSpacing
        // Measured once: the height of one line and the extra height added by a second line.
        if (baseline.isNaN() || lineSpacing.isNaN()) {
            val paragraph1 = Paragraph(
                Separators.spacerLine, resolvedTextStyle, Constraints(), densityInfo, fontLoader,
                maxLines = 1
            )
            baseline = paragraph1.baseline
            val paragraph2 = Paragraph(
                Separators.doubleSpacerLine, resolvedTextStyle, Constraints(), densityInfo, fontLoader,
                maxLines = 2
            )
            lineSpacing = paragraph2.baseline - baseline
            this.baseline = baseline
            this.lineSpacing = lineSpacing
        }

        // One line keeps the incoming minHeight. Otherwise, with baseline 20 and lineSpacing 16,
        // lines = 3 gives round(20 + 2 * 16) = 52, which is then clamped to 0..maxHeight.
        val y =
            if (lines == 1) constraints.minHeight else Math.round(baseline + (lines - 1) * lineSpacing).coerceAtLeast(
                minimumValue = 0
            ).coerceAtMost(constraints.maxHeight)

        // Widths and maxHeight pass through; only the minimum height is replaced by y.
        return Constraints(constraints.minWidth, constraints.maxWidth, y, constraints.maxHeight)
    }
}
