package ru.ralnotra.android.common.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Tints the text view's compound drawables (start, top, end, bottom) with [color], as its text
 * colour is set beside it (the restaurant list's filter chips).
 */
fun TextView.setTextViewDrawableColor(@ColorInt color: Int) {
    compoundDrawablesRelative.forEach { drawable ->
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
