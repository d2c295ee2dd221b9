/*
 * Bundles an offer with its ordering state: availability and login flags, restaurants, and product
 * sets keyed by a string, each set listing elements with their own price.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class OrderingOfferData(
    val offer: Offer,
    val isAvailable: Boolean,
    val isUnavailableDueToSchedule: Boolean,
    val isLoggedIn: Boolean,
    val restaurants: List<RestaurantShort>,
    val productSets: Map<String, List<OrderingOfferProductSetElement>>
) {
    /**
     * Overrides the product, qty, isAvailable and isFixed members of OfferProductSetElement and
     * adds a price field of its own.
     */
    data class OrderingOfferProductSetElement(
        override val product: CommonProduct,
        override val qty: Int,
        val price: Double,
        override val isAvailable: Boolean,
        override val isFixed: Boolean
    ) : OfferProductSetElement()
}
