/*
 * Describes one prize category as a list item carrying its stickers.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.monopoly.shared.StickerVO

data class PrizeCategoryVO(
    val title: String,
    val subtitle: String,
    val prizes: List<StickerVO>
): ListItem {
    /**
     * Different parts can give the same id, e.g. "A"+"BC" and "AB"+"C" both yield "ABC".
     */
    override val id: String = title + subtitle
    /**
     * Computed once at construction from title, subtitle and prizes.
     */
    override val contentHash: Int = hashCode()
}
