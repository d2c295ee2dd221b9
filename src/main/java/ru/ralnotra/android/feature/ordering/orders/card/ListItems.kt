/*
 * Converts an offer row into a product row, passing false as the fifth argument.
 */
package ru.ralnotra.android.feature.ordering.orders.card

internal fun OrderOfferListItem.toOrderProductListItem() =
    OrderProductListItem(title, singleItemPrice, quantity, addons, false, isAward)
