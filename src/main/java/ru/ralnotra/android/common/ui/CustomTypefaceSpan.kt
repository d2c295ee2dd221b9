/*
 * Applies a given Typeface object to a text span, both when text is measured and when it is drawn.
 * Any bold or italic that the old paint typeface had and the new one lacks is faked on the paint.
 */
package ru.ralnotra.android.common.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Добавляет возможность применять собственные шрифты к тексту.
 */
class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {

    companion object {

        internal const val defaultStyle: Int = Typeface.NORMAL
    }

    override fun updateMeasureState(drawState: TextPaint) {
        StyleApplier.apply(
            paint = drawState,
            typeface = typeface
        )
    }

    override fun updateDrawState(drawState: TextPaint) {
        StyleApplier.apply(
            paint = drawState,
            typeface = typeface
        )
    }

    object StyleApplier {

        fun apply(paint: TextPaint, typeface: Typeface) {
            val oldStyle: Int
            val old = paint.typeface
            // Keeps only the style bits that are in the old typeface and missing from the new one.
            // For example, old BOLD_ITALIC (3) with new BOLD (1) gives 3 and ~1 = 2, so only the
            // italic skew is faked.
            oldStyle = (old?.style ?: 0) and typeface.style.inv()
            if (oldStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (oldStyle and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
