/*
 * Describes a restaurant chosen for ordering together with its distribution channel, which each
 * subtype fixes to a constant; Delivery also carries delivery details.
 */
package ru.ralnotra.android.common.model

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class MopRestaurantInfo {
    abstract val restaurant: RestaurantExt
    abstract val distributionChannel: DistributionChannel

    data class Delivery(
        override val restaurant: RestaurantExt,
        val deliveryInfo: OrderingState.DeliveryInfo
    ) : MopRestaurantInfo() {

        /**
         * Declared in the body, so it is left out of the generated equals, hashCode and copy.
         */
        override val distributionChannel: DistributionChannel =
            DistributionChannel.DELIVERY
    }

    data class InRestaurant(override val restaurant: RestaurantExt) : MopRestaurantInfo() {

        override val distributionChannel: DistributionChannel =
            DistributionChannel.RESTAURANT
    }
}
