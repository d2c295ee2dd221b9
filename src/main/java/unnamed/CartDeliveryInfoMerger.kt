/*
 * Merges several sources into one CartDeliveryInfo posted to a MediatorLiveData: restaurant
 * delivery info, cart totals, the cart data holder and an incoming TotalDeliveryInfoData. Each
 * call bumps the shared counter. The merge runs only when all three gate holders are not negative.
 * It then reads the current value of each source LiveData at that moment rather than waiting for
 * them to change.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData

// File: unnamed/CartDeliveryInfoMerger.kt
internal class CartDeliveryInfoMerger(
    private val calls: IntHolder,
    private val gateTotals: IntHolder,
    private val gateData: IntHolder,
    private val gateInfo: IntHolder,
    private val delivery: LiveData<MopRestaurantInfo.Delivery?>,
    private val totals: LiveData<CartTotals?>,
    private val target: MediatorLiveData<CartDeliveryInfo>,
    private val holder: MutableLiveData<CartDataHolder>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gateTotals.value >= 0 && gateData.value >= 0 && gateInfo.value >= 0) {
            val deliveryValue = delivery.value
            val totalsValue = totals.value
            val holderValue = holder.value
            val cartTotals: CartTotals? = totalsValue
            // The delivery value is cast to the Delivery type, so any other restaurant kind stored
            // there fails the cast.
            val restaurantDelivery = deliveryValue as MopRestaurantInfo.Delivery?
            val totalDeliveryInfo = p1 as TotalDeliveryInfoData?

            val currentDelivery = restaurantDelivery
            // Delivery info data is taken only when both the delivery restaurant and its
            // deliveryInfo are present; otherwise it stays null.
            val orderingDeliveryInfo = currentDelivery?.deliveryInfo
            var deliveryInfoData = null as DeliveryInfoData?
            if (restaurantDelivery != null && orderingDeliveryInfo != null) {
                deliveryInfoData = orderingDeliveryInfo.deliveryInfoData
            }
            // Totals are copied with accruedBonuses replaced by the holder's bonuses. Null totals
            // stay null and skip that read.
            val updatedTotals = cartTotals?.copy(accruedBonuses = holderValue!!.bonuses)

            // The holder must have a value whenever the gates pass, because its fields are read
            // with !! here regardless of the totals.
            val firstValue = holderValue!!.first
            val secondValue = holderValue.second
            // The holder's first and second values become the pair passed as the last
            // CartDeliveryInfo argument.
            val pair = Pair(firstValue, secondValue)

            val cartDeliveryInfo = CartDeliveryInfo(totalDeliveryInfo, deliveryInfoData, updatedTotals, pair)
            target.value = cartDeliveryInfo
        }
        return Unit
    }
}
