/*
 * Pairs a cart offer with the product selections made for it, kept as an unordered collection.
 */
package ru.ralnotra.android.domain.ordering.cart

import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections

class CartOfferWithSets(
        val offer: CartItem.CartSpecial.CartOffer,
        val selections: Collection<OrderingOfferProductSelections>
)
