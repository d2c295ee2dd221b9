/*
 * Offer card item that holds a failure under one fixed id, with a content hash that follows the
 * failure.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.Failure

data class OrderingOfferCardErrorVO(
    val failure: Failure
) : OrderingOfferCardItem {
    override val id: String = "OrderingOfferCardError"
    override val contentHash: Int = hashCode()
}
