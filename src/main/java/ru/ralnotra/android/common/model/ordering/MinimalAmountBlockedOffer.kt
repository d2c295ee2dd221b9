package ru.ralnotra.android.common.model.ordering

import unnamed.CoroutineErrors

/**
 * Represents the offer that is blocked from being ordered because current cart
 * doesn't satisfy [amountMinimal] condition.
 *
 * @property [offer] a wrapper for an offer which properties we are going to use
 * @property [amountLeft] how much money to spend more to reach the [amountMinimal]
 *
 */
data class MinimalAmountBlockedOffer(
    val offer: CompoundItem.CompoundSpecial.CompoundOffer,
    val amountLeft: Double
) {
    /**
     * Evaluated once at construction. Without a minimal amount, CoroutineErrors.fail throws, so
     * construction never succeeds.
     */
    val amountMinimal: Double = offer.offer.orderingMinimalAmount
        ?: run { CoroutineErrors.fail("This class in meaningless for offers without 'minimalAmount' being set"); throw NullPointerException() }

    /**
     * A missing title becomes an empty string.
     */
    val offerTitle = offer.offer.title ?: ""
}
