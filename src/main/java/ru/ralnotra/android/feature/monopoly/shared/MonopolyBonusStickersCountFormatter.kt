/*
 * Builds an HTML-styled label from the pluralized order count. For counts 1 to 3 the count text is
 * first wrapped in the bonus-stickers template. The result is placed into labelRes and parsed in
 * compact mode.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * Format label with sticker count for bonus stickers.
 */
fun formatBonusStickersCountLabel(resources: Resources, count: Int, @StringRes labelRes: Int): CharSequence {
    val countString = resources.getQuantityString(R.plurals.feature_monopoly_order_count_template, count, count)
    val countTemplate = if (count in 1..3) {
        resources.getString(R.string.feature_monopoly_bonus_stickers_do_more_order, countString)
    } else {
        countString
    }
    return HtmlCompat.fromHtml(resources.getString(labelRes, countTemplate), HtmlCompat.FROM_HTML_MODE_COMPACT)
}
