/*
 * Describes a subtitle entry of an offer card, whose contentHash is computed once at construction
 * from id and title.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.ui.IResourceString

data class OrderingOfferCardSubtitle(
    override val id: String,
    val title: IResourceString,
) : OrderingOfferCardItem {
    override val contentHash = hashCode()
}
