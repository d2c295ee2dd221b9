/*
 * Mutable record of a chosen offer: its id, channel type, product set id, product id and product
 * path.
 */
package ru.ralnotra.android.common.model.offers

import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class OfferChoiceSelection(
    var actualOfferId: String,
    var offerChannelType: Offer.ChannelType,
    var productSetId: String,
    var productId: Long,
    var selectedProductPath: ProductNodePath
)
