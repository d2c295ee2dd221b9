/*
 * Card banner item pairing an optional image with a link.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import ru.ralnotra.android.common.model.Link

data class OrderBannerItem(
    val imageLink: String?,
    val link: Link
) : OrderCardItem {

    /**
     * Fixed id, shared by every instance of this item.
     */
    override val id: String
        get() = "OrderBannerItem"
}
