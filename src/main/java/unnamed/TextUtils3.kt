/*
 * Helpers for clamping numbers, applying alpha to a Modifier, and detecting LinkModel annotations
 * in an AnnotatedString.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import androidx.compose.ui.Modifier

object TextUtils3 {
    /**
     * min is checked first, so when min > max, values below min return min and all other values
     * return max; clampInt(15, 0, 10) gives 10.
     */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int =
        if (value < min) min else if (value > max) max else value

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float =
        if (value < min) min else if (value > max) max else value

    /**
     * An alpha of exactly 1.0f returns the modifier unchanged, so no extra graphics wrapper is
     * added.
     */
    @JvmStatic
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier =
        if (alpha == 1.0f) modifier else androidx.compose.ui.graphics.a.c(modifier, 0.0f, 0.0f, alpha, null, 520187)

    /**
     * Returns true as soon as any LinkModel annotation overlaps the range from 0 to the text
     * length; null annotations give false.
     */
    @JvmStatic
    fun hasInlineContent(text: AnnotatedString): Boolean {
        val textLength = text.text.length
        val annotations = text.annotations
        if (annotations != null) {
            val size = annotations.size
            var i = 0
            while (i < size) {
                val annotation = annotations[i]
                val item = annotation.item
                if (item is LinkModel) {
                    if (TextRanges.intersects(0, textLength, annotation.start, annotation.end)) {
                        return true
                    }
                }
                i++
            }
        }
        return false
    }
}
