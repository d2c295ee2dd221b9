/*
 * Context helpers for display metrics and theme attributes.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

val Context.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

/**
 * Resolves references too; if the theme lacks the attribute, the TypedValue stays untouched and
 * this returns 0.
 */
fun Context.resolveThemeValue(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.data
}
