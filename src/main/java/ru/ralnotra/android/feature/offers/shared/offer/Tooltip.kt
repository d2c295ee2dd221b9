/*
 * Models one tooltip image and its position as an item for the nested tooltip list.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.annotation.DrawableRes
import ru.ralnotra.android.common.model.ListItem

data class Tooltip(
        val position: Int,
        @DrawableRes val imageRes: Int
) : ListItem {
    override val id: Int = imageRes
    override val contentHash: Int = hashCode()
}
