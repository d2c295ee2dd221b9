/*
 * Span that adds its skew to the paint's existing horizontal skew, both when drawing and when
 * measuring.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class SkewTextSpan(private val skewX: Float) : MetricAffectingSpan() {
  override fun updateDrawState(tp: TextPaint) {
    tp.textSkewX += skewX
  }

  override fun updateMeasureState(tp: TextPaint) {
    tp.textSkewX += skewX
  }
}
