package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class OfferCardProductKey(
    private val productId: Long?,
    private val setId: String?
) {
    /**
     * Convenience constructor for a key that matches by product id only.
     */
    constructor(productId: Long) : this(productId, null)
    constructor(setId: String) : this(null, setId)

    override fun equals(other: Any?): Boolean {
        // Two keys are equal when their setIds match or their productIds match, so a key holding
        // both ids equals keys built from either one alone.
        return this === other || other is OfferCardProductKey && (setId != null && setId == other.setId || productId != null && productId == other.productId)
    }

    // Keys match on either id, so every key shares the same hash.
    override fun hashCode(): Int = 0
}
