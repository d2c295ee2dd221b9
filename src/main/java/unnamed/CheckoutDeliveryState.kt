/*
 * Models the delivery step of checkout as one of four states: idle, restaurant pickup with its
 * pickup types and distance warning, address delivery with totals and delivery info, or a message
 * when data is insufficient.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

sealed class CheckoutDeliveryState{
    object Idle:CheckoutDeliveryState()
    /**
     * selectedPickUpType and cartTotals may be null here, unlike Delivery, where totals are always
     * present.
     */
    data class Restaurant(val restaurant: RestaurantExt,
                          val pickUpTypes: List<PickUpTypeInfo>,
                          val selectedPickUpType: PickUpTypeInfo?,
                          val showDistanceWarning: Boolean,
                          val cartTotals: CartTotals?):CheckoutDeliveryState()
    data class Delivery(val address: Address,val  restaurant: RestaurantExt,val cartTotals: CartTotals,val deliveryInfoData: DeliveryInfoData):CheckoutDeliveryState()
    data class DeliveryNotEnoughData(val message:String):CheckoutDeliveryState()

}
