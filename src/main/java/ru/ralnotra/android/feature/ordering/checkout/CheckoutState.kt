/*
 * Models what the checkout screen can be showing: a delivery order, a restaurant pick-up order, or
 * one of two incomplete cases.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

sealed class CheckoutState {
    data class Delivery(
        val address: Address,
        val restaurant: RestaurantExt,
        val partner: DeliveryPartner,
        val deliveryPrice: Double,
        val deliveryProductId: Long,
        val cartTotals: CartTotals
    ) : CheckoutState()

    /**
     * selectedPickUpType is nullable, so a restaurant state can exist before any pick-up type is
     * chosen.
     */
    data class Restaurant(
        val restaurant: RestaurantExt,
        val pickUpTypes: List<PickUpTypeInfo>,
        val selectedPickUpType: PickUpTypeInfo?,
        val showDistanceWarning: Boolean
    ) : CheckoutState()

    object MopNoRestaurantSelected : CheckoutState()
    /**
     * Carries only a message and holds no address or restaurant data.
     */
    data class DeliveryNotEnoughData(val message: String) : CheckoutState()
}
