/*
 * Offer card footer item with a title, whose content hash is the data class hash of id and title.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.ui.IResourceString

internal data class OrderingOfferCardFooter(
    override val id: String,
    val title: IResourceString
) : OrderingOfferCardItem {
    override val contentHash: Int = hashCode()
}
