package ru.ralnotra.android.feature.loyalty.shared

import android.content.res.Resources
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import ru.ralnotra.android.common.ui.R as CommonUiR

/**
 * Formats source and text together, then sets the 14 size on text alone.
 */
fun createBonusPriceTextSpan(resources: Resources, source: String, text: String): SpannableString {
    val sourceNewText = resources.getString(CommonUiR.string.common_ui_x_y, source, text)
    val spannable = SpannableString(sourceNewText)
    val size = resources.getDimensionPixelSize(CommonUiR.dimen.text_14)
    // lastIndexOf finds the last match, so the span stays on text even if source also contains
    // it.
    val start = sourceNewText.lastIndexOf(text)
    val end = start + text.length
    spannable.setSpan(AbsoluteSizeSpan(size), start, end, 0)
    return spannable
}
