/*
 * Rebuilds the target CartDeliveryInfo each time a bonus event arrives, pairing the event with the
 * latest delivery, cart totals and total delivery values. It is one of three combiners that build
 * the same value, each triggered by a different source and reading the other two.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.ordering.CartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData

class CartDeliveryInfoCombinerFromDelivery(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val totalsSequence: IntHolder,
    private val deliverySequence: IntHolder,
    private val deliverySource: LiveData<MopRestaurantInfo.Delivery?>,
    private val cartTotalsSource: LiveData<CartTotals?>,
    private val target: MediatorLiveData<CartDeliveryInfo?>,
    private val totalDeliveryInfoSource: MutableLiveData<TotalDeliveryInfoData?>
) : Function1<BigfestActionEvent?, Unit> {
    override fun invoke(p1: BigfestActionEvent?) {
        // The counter goes up on every call, even when the check below blocks the update.
        sequence.value++
        if (bonusesSequence.value >= 0 &&
            totalsSequence.value >= 0 &&
            deliverySequence.value >= 0
        ) {
            val totalDeliveryInfo = totalDeliveryInfoSource.value
            val deliveryInfo = deliverySource.value
            val cartTotals = cartTotalsSource.value
            // The event must be non-null here, because `!!` throws on null. Its bonuses replace
            // those in the totals copy, and its first and second values form the pair.
            target.value = CartDeliveryInfo(
                totalDeliveryInfo,
                deliveryInfo?.deliveryInfo?.deliveryInfoData,
                cartTotals?.copy(
                    bonuses = p1!!.bonuses
                ),
                p1!!.first to p1.second
            )
        }
    }
}
