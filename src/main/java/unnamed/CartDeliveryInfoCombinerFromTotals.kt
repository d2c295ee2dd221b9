/*
 * Rebuilds the target CartDeliveryInfo each time new cart totals arrive, combining them with the
 * current delivery, total delivery and bonus event values. Nothing is written until the bonuses,
 * totals and delivery counters are all non-negative.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData

class CartDeliveryInfoCombinerFromTotals(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val totalsSequence: IntHolder,
    private val deliverySequence: IntHolder,
    private val deliverySource: LiveData<MopRestaurantInfo.Delivery?>,
    private val target: MediatorLiveData<CartDeliveryInfo?>,
    private val totalDeliveryInfoSource: MutableLiveData<TotalDeliveryInfoData?>,
    private val bonusEventSource: MutableLiveData<BigfestActionEvent?>
) : Function1<CartTotals?, Unit> {
    override fun invoke(p1: CartTotals?) {
        // The counter goes up on every call, whether or not the update below runs.
        sequence.value++
        if (bonusesSequence.value >= 0 &&
            totalsSequence.value >= 0 &&
            deliverySequence.value >= 0
        ) {
            val totalDeliveryInfo = totalDeliveryInfoSource.value
            val deliveryInfo = deliverySource.value
            val bonusEvent = bonusEventSource.value
            // Null totals give null totals in the result. The stored bonus event must still be
            // present, because `!!` throws on null.
            target.value = CartDeliveryInfo(
                totalDeliveryInfo,
                deliveryInfo?.deliveryInfo?.deliveryInfoData,
                p1?.copy(
                    bonuses = bonusEvent!!.bonuses
                ),
                bonusEvent!!.first to bonusEvent.second
            )
        }
    }
}
