/*
 * Turns text styling values into pixel sizes and Android spans over a start-to-end range of a
 * Spannable. The helpers branch on a TextUnit's type: one type goes through the density's spToPx,
 * the other scales the current size, and spans use SPAN_EXCLUSIVE_EXCLUSIVE so text inserted at
 * the edges is not covered.
 */
package unnamed

import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import kotlin.math.roundToInt

internal fun TextUnit.convertToPixels(currentValue: Float, density: DensityConverter): Float {
    return when {
        // An unspecified unit keeps the current value; a type other than these two yields NaN.
        this == TextUnit.UNSPECIFIED -> currentValue
        type == TextUnitType(4294967296L) -> density.spToPx(this)
        type == TextUnitType(8589934592L) -> rawValue * currentValue
        else -> Float.NaN
    }
}

internal fun TextUnit.convertToFontSizePx(currentFontSizePx: Float, density: DensityConverter): Float {
    val fontScale = if (type == TextUnitType(4294967296L)) {
        val isFontScaleBig = density.fontScale > 1.05

        if (!isFontScaleBig) {
            return density.spToPx(this)
        } else {
            val textScale = density.pxToSp(currentFontSizePx)
            // The size becomes a ratio to the current size: rawValue 20 against a current size
            // that converts to 10 gives 2, doubling currentFontSizePx.
            rawValue / textScale.rawValue
        }
    } else if (type == TextUnitType(8589934592L)) {
        rawValue
    } else {
        return Float.NaN
    }

    return currentFontSizePx * fontScale
}


internal fun Spannable.applyColorSpan(color: RColor, start: Int, end: Int) {
    // A color whose value equals 16UL gets no span.
    if (color.value != 16UL) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

internal fun Spannable.applySizeSpan(textUnit: TextUnit, density: DensityConverter, start: Int, end: Int) {
    when {
        textUnit.type == TextUnitType(4294967296L) -> setSpan(AbsoluteSizeSpan(density.spToPx(textUnit).roundToInt(), false), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textUnit.type == TextUnitType(8589934592L) -> setSpan(RelativeSizeSpan(textUnit.rawValue), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

internal fun Spannable.applyLocaleSpan(localeListX: LocaleListX?, start: Int, end: Int) {
    localeListX?.run {
        val locales = localeListX.map { it.locale }.toTypedArray()
        setSpan(LocaleSpan(LocaleList(*locales)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
