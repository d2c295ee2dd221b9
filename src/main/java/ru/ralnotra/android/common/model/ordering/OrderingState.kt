/*
 * Models the ordering state as a sealed pair of variants, restaurant-channel info (MopInfo) and
 * delivery info (DeliveryInfo), each carrying bound data and an optional restaurant. Each variant
 * fixes its distribution channel in its body rather than taking it as a parameter.
 * MopInfo.withIikoEnabled returns a copy of an existing state with the IIKO flag set. Delivery
 * prices sit in a nested holder whose fields can be reassigned after construction.
 */
package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import kotlin.Pair

/**
 * Sealed, so a `when` over the subclasses can be exhaustive without an else branch.
 */
sealed class OrderingState {
    abstract val binding: BoundData<Unit>
    abstract val restaurant: RestaurantExt?
    abstract val distributionChannel: DistributionChannel

    data class MopInfo(
        override val binding: BoundData<Unit>,
        override val restaurant: RestaurantExt? = null,
        val city: City? = null,
        val isRestaurantWithIIKO: Boolean = false
    ) : OrderingState() {
        /**
         * Declared in the body rather than the primary constructor, so it is left out of the data
         * class's equals, hashCode, copy and toString.
         */
        override val distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT

        companion object {
            /**
             * Copies binding, restaurant and city into a new instance; the flag is true whatever
             * the input held, and the input is left unchanged.
             */
            fun withIikoEnabled(info: MopInfo): MopInfo {
                return MopInfo(
                    binding = info.binding,
                    restaurant = info.restaurant,
                    city = info.city,
                    isRestaurantWithIIKO = true
                )
            }
        }
    }

    /**
     * The full constructor is internal, for the delivery info use case that sets the partner and
     * its prices; other callers build it through the secondary constructor, which leaves partner
     * and deliveryPrices null.
     */
    data class DeliveryInfo internal constructor(
        override val binding: BoundData<Unit>,
        override val restaurant: RestaurantExt?,
        val city: City?,
        val address: Address?,
        val partner: DeliveryPartner?,
        internal val deliveryPrices: DeliveryPrices?,
        val deliveryConfig: DeliveryConfig?,
        internal val demandCoefficient: Int,
        val deliveryInfoData: DeliveryInfoData?
    ) : OrderingState() {
        // Creates the state without a partner and without prices.
        constructor(
            binding: BoundData<Unit>,
            restaurant: RestaurantExt?,
            city: City?,
            address: Address?,
            deliveryConfig: DeliveryConfig?,
            demandCoefficient: Int,
            deliveryInfoData: DeliveryInfoData?
        ) : this(binding, restaurant, city, address, null, null, deliveryConfig, demandCoefficient, deliveryInfoData)

        /**
         * Always DELIVERY, and like MopInfo's channel it is outside data-class equality.
         */
        override val distributionChannel: DistributionChannel = DistributionChannel.DELIVERY

        /**
         * Both fields are var, so prices can be set later; because they are primary-constructor
         * properties, changing them alters this holder's equals and hashCode, and so
         * DeliveryInfo's.
         */
        data class DeliveryPrices(
            internal var default: Pair<DeliveryPrice, Double>? = null,
            internal var byCartTotal: Map<DeliveryPrice, Double>? = null
        )
    }
}
