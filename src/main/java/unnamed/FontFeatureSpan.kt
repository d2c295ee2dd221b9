/*
 * A span that sets fontFeatureSettings on the paint for both drawing and measuring, so measured
 * widths match drawn text.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class FontFeatureSpan(val fontFeatureSettings: String) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.setFontFeatureSettings(fontFeatureSettings)
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.setFontFeatureSettings(fontFeatureSettings)
    }
}
