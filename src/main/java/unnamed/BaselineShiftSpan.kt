package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import kotlin.math.ceil

/**
 * Span implementation for text baseline shift relative to the text ascent.
 */
class BaselineShiftSpan(private val shiftRatio: Float) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        // ascent() is negative, so a positive ratio raises the text. ceil rounds toward zero.
        tp.baselineShift += ceil(tp.ascent() * shiftRatio).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += ceil(tp.ascent() * shiftRatio).toInt()
    }
}
