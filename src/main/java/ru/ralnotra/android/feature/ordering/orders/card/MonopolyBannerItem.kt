/*
 * Card item holding an optional banner image link.
 */
package ru.ralnotra.android.feature.ordering.orders.card

data class MonopolyBannerItem(
    val imageLink: String?
) : OrderCardItem {

    /**
     * Every instance shares this fixed id.
     */
    override val id: String
        get() = "MonopolyBannerItem"
}
