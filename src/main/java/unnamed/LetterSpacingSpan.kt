/*
 * Text span that applies one fixed letter spacing, in ems, both when text is measured and when it
 * is drawn, so the laid-out width matches the rendered glyphs.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class LetterSpacingSpan(val letterSpacing: Float) : MetricAffectingSpan() {
	override fun updateDrawState(tp: TextPaint) {
		tp.letterSpacing = letterSpacing
	}

	override fun updateMeasureState(textPaint: TextPaint) {
		textPaint.letterSpacing = letterSpacing
	}
}
