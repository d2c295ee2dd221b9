/*
 * Pairs a subtitle's resource text with its subtitle colour value.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.ui.ResourceString

data class HeaderSubtitle(
    val text: ResourceString,
    val color: SubtitleColor
)
