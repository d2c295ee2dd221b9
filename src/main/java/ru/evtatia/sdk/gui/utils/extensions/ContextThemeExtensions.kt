package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Written from its callers (the first commit lacks it): the colour the context's theme gives the
 * attribute (a colour resource or a literal colour); 0 when the theme does not set it.
 */
@ColorInt
fun Context.getThemedColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
