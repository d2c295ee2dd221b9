/*
 * Models an expandable card row with a title, an image and optional expanded text.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import androidx.annotation.DrawableRes

import ru.ralnotra.android.common.ui.IResourceString

data class OrderHistoryCardDetailExpandable(
    override val id: String,
    val title: IResourceString,
    @DrawableRes val image: Int,
    val expandedText: IResourceString?
) : OrderHistoryCardItem {
    /**
     * It is declared in the body, so equals, hashCode and copy ignore it, and a copy starts at
     * false.
     */
    var expanded: Boolean = false
}
