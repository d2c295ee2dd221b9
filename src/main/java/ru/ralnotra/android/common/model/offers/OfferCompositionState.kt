/*
 * Data holder pairing an offer and its channel with a product, its composition path and an
 * excluded flag.
 */
package ru.ralnotra.android.common.model.offers

import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class OfferCompositionState(
    val actualOfferId: String,
    val offerChannelType: Offer.ChannelType,
    val productSetId: String,
    val productId: Long,
    val compositionPath: ProductNodePath,
    val excluded: Boolean
)
