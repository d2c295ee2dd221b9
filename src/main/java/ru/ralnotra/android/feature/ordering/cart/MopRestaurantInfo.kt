/*
 * Pairs a restaurant with how an order is served there; each subtype fixes its own distribution
 * channel (RESTAURANT for InRestaurant, DELIVERY for Delivery), so callers can read
 * distributionChannel without checking the subtype, and only Delivery also carries delivery info.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class MopRestaurantInfo {

    abstract val restaurant: RestaurantExt
    abstract val distributionChannel: DistributionChannel

    data class InRestaurant(
        override val restaurant: RestaurantExt
    ) : MopRestaurantInfo() {
        override val distributionChannel = DistributionChannel.RESTAURANT
    }

    data class Delivery(
        override val restaurant: RestaurantExt,
        val deliveryInfo: OrderingState.DeliveryInfo
    ) : MopRestaurantInfo() {
        override val distributionChannel = DistributionChannel.DELIVERY
    }
}
