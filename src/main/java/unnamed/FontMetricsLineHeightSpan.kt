package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Helper for providing exact line height.
 * The offset of each line is determined by [topRatio]; the first line top and the
 * last line descent can keep the real font metrics (see [alignTop] and [alignBottom]).
 *
 * @param lineHeight target line height in pixels
 * @param endIndex the end index for which this line height is valid
 * @param alignTop true if top of the first line will be set to the top of the entire
 *                 view, false if real font ascent will be provided
 * @param alignBottom true if last line descent will be set to the bottom of the view,
 *        false if real font descent will be provided
 * @param topRatio share of the extra space placed above the line, in [0..1], or -1 to
 *                 derive it from the font ascent and descent
 * @param preserveMetrics determines if the real font metrics are kept when [lineHeight]
 *                        is less than required
 * */
class FontMetricsLineHeightSpan(
    val lineHeight: Float,
    val endIndex: Int,
    val alignTop: Boolean,
    val alignBottom: Boolean,
    val topRatio: Float,
    val preserveMetrics: Boolean,
) : LineHeightSpan {
    /**
     * Int.MIN_VALUE in cachedTop means nothing is computed yet. The first line computes the values
     * and every later line reuses them.
     */
    var cachedTop = Int.MIN_VALUE
    var cachedBottom = Int.MIN_VALUE
    var computedTop = Int.MIN_VALUE
    var computedBottom = Int.MIN_VALUE
    var extraAscent: Int = 0
    var extraDescent: Int = 0

    init {
        require(topRatio in 0f..1f || topRatio.equals(-1f)) {
            "topRatio should be in [0..1] range or -1"
        }
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanTop: Int,
        lineHeight: Int,
        fontMetrics: Paint.FontMetricsInt?
    ) {
        // fontMetrics must be non-null, or this throws.
        val descent = fontMetrics!!.descent
        val ascent = fontMetrics.ascent
        val originalHeight = descent - ascent
        // Empty or inverted metrics leave the line unchanged.
        if (originalHeight <= 0) return
        val isFirstLine = start == 0
        val isLastLine = end == endIndex
        val updateTop = isFirstLine && alignTop
        val updateBottom = isLastLine && alignBottom
        // A single line aligned at both ends keeps its real metrics.
        if (updateTop && updateBottom) return
        if (cachedTop == Int.MIN_VALUE) {
            // Rounds up, so the height is never below the requested float.
            val ceil: Int = ceil(this@FontMetricsLineHeightSpan.lineHeight).toInt()
            val need = ceil - originalHeight
            if (preserveMetrics && need <= 0) {
                computedTop = fontMetrics.ascent
                computedBottom = fontMetrics.descent
                cachedTop = computedTop
                cachedBottom = computedBottom
                extraAscent = 0
                extraDescent = 0
                return
            }

            val topRatio =
                if (topRatio == -1f) abs(fontMetrics.ascent.toFloat()) / (fontMetrics.descent - fontMetrics.ascent)
                else this.topRatio
            // Example: lineHeight 30, ascent -20, descent 5. need is 5 and the derived ratio is
            // 0.8, so top is ceil(0.2*5) = 1. computedBottom becomes 6 and computedTop becomes
            // -24, which puts 4 extra pixels above and 1 below.
            val top = if (need <= 0) ceil(need * topRatio) else ceil((1f - topRatio) * need)
            computedBottom = top.toInt() + fontMetrics.descent
            computedTop = computedBottom - ceil
            cachedTop = if (alignTop) fontMetrics.ascent else computedTop
            cachedBottom = if (alignBottom) fontMetrics.descent else computedBottom
            // Each value is zero when that end keeps the real font metric.
            extraAscent = fontMetrics.ascent - cachedTop
            extraDescent = cachedBottom - fontMetrics.descent
        }
        fontMetrics.ascent = if (updateTop) cachedTop else computedTop
        fontMetrics.descent = if (updateBottom) cachedBottom else computedBottom
    }
}
