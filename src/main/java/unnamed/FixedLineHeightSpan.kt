/*
 * Forces every spanned line to a fixed height: it rescales the font metrics so that descent minus
 * ascent equals the target height rounded up, and leaves metrics with zero or negative height
 * untouched.
 */
package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.ceil

class FixedLineHeightSpan(private val lineHeight: Float) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanStartVertical: Int,
        v: Int,
        fontMetrics: Paint.FontMetricsInt
    ) {
        val originalHeight = fontMetrics.descent - fontMetrics.ascent
        if (originalHeight <= 0) {
            return
        }

        // Scale the descent so the line takes exactly the target height
        val targetHeight = ceil(lineHeight).toInt()
        val ratio = (1.0f * targetHeight / originalHeight).toDouble()
        // For example, lineHeight 20.3 gives a target of 21. With ascent -16 and descent 4 the
        // ratio is 1.05, so descent becomes ceil(4.2)=5 and ascent becomes 5-21=-16.
        val ceilCalc = ceil(ratio * fontMetrics.descent)

        fontMetrics.descent = ceilCalc.toInt()
        fontMetrics.ascent = fontMetrics.descent - targetHeight
    }
}
