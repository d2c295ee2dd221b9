/*
 * Describes a street sticker as a list item; id and content hash both come from hashCode, so
 * stickers with equal name, count and color share one id.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import androidx.annotation.ColorInt
import ru.ralnotra.android.common.model.ListItem

data class StreetSticker(
    val name: String,
    val count: Int,
    @ColorInt val color: Int
): ListItem {
    override val id: Int = this.hashCode()
    override val contentHash: Int = this.hashCode()
}
