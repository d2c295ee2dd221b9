/*
 * Sealed base for offer card items; the content hash defaults to hashCode unless an item overrides
 * it.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.IDetail

sealed interface OrderingOfferCardItem : IDetail {
    override val contentHash: Int
        get() = hashCode()

    override val id: String
}
