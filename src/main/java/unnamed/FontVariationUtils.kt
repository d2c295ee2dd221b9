/*
 * Rebuilds a typeface from font variation settings and folds in the system font weight adjustment
 * when one is set. A cached Paint takes the settings string, and the resulting typeface is read
 * back from it. With no adjustment the axes are formatted as given. Otherwise the wght axis is
 * shifted and clamped to 1–1000, or added from a base of 400 if it is absent.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build

object FontVariationUtils {
    @JvmStatic
    fun applyFontWeightAdjustment(
        typeface: Typeface?, fontVariationSettings: UniqueKeyCollection, context: Context
    ): Typeface? {
        if (typeface == null) {
            return null
        }
        val settings = fontVariationSettings.settings
        if (settings.isEmpty()) {
            return typeface
        }

        // Reuses the Paint held in PaintCache.localPaint, creating and storing one on first use.
        val paintHolder = PaintCache.localPaint
        var paint = paintHolder.get()
        if (paint == null) {
            paint = Paint()
            paintHolder.set(paint)
        }
        // Clears earlier variation settings so that leftovers from a previous call do not carry
        // over before the new typeface is set.
        paint.setFontVariationSettings(null)
        paint.setTypeface(typeface)
        val density = DensityResolver.fromContext(context)
        var result = ""

        // Only API 31+ exposes fontWeightAdjustment; an undefined value or an older platform
        // counts as no adjustment.
        val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            context.resources.configuration.fontWeightAdjustment
            != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
        ) context.resources.configuration.fontWeightAdjustment else 0

        if (fontWeightAdjustment == 0) {
            result = settings.joinToString(transform = FontVariationFormatter(density))
        } else {
            val newSettings: MutableList<FontVariationAxis> = ArrayList(settings)
            var found = false
            val count = newSettings.size
            for (i in 0 until count) {
                val oldSetting = newSettings[i]
                var newValue: Float
                if ("wght" == oldSetting.tag) {
                    newValue = MathUtils.clamp(
                        oldSetting.value + fontWeightAdjustment, 1f, 1000f
                    )
                    found = true
                } else {
                    newValue = oldSetting.value
                }
                if (i != 0) {
                    result += ","
                }
                result += "'${oldSetting.tag}' $newValue"
            }
            // Example: an adjustment of 300 with no wght axis appends 'wght' 700.0, and -500 gives
            // clamp(-100) = 1.0.
            if (!found) {
                val newVal: Float =
                    MathUtils.clamp((400 + fontWeightAdjustment).toFloat(), 1f, 1000f)
                if (!settings.isEmpty()) {
                    result += ","
                }
                result += "'wght' $newVal"
            }
        }

        paint.setFontVariationSettings(result)
        return paint.typeface
    }
}
