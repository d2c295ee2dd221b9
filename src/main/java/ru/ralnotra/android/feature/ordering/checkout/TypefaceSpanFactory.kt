/*
 * Builds a fresh span with a bold typeface, looked up by family name, on every call, with no
 * caching.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.graphics.Typeface
import ru.ralnotra.android.common.ui.CustomTypefaceSpan

internal object TypefaceSpanFactory : () -> CustomTypefaceSpan {
    override fun invoke(): CustomTypefaceSpan {
        val font = Typeface.create("aktivgrotesk", Typeface.BOLD)
        return CustomTypefaceSpan(font)
    }
}
