/*
 * Pairs an offer id with an optional cart id, compared by both.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

data class OfferIdCartId(
    val offerId: String,
    val cartId: String?
)
