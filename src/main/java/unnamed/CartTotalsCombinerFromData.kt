/*
 * Recomputes the totals row when a bonus event arrives, using the latest cart totals. When totals
 * exist, it also updates the fee text from totalSum. Null totals clear the row and leave the fee
 * unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.CartTotals

class CartTotalsCombinerFromData(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val target: MediatorLiveData<TotalsItem?>,
    private val cartTotalsSource: LiveData<CartTotals?>,
    private val cartViewModel: CartViewModel2
) : Function1<BigfestActionEvent?, Unit> {
    override fun invoke(p1: BigfestActionEvent?) {
        sequence.value++
        if (bonusesSequence.value >= 0) {
            val cartTotals = cartTotalsSource.value
            target.value = cartTotals?.let {
                cartViewModel.feeLiveData.value =
                    RubPriceFormatter.priceResourceForAmount(cartTotals.totalSum, false)
                // The event must be non-null. Only its bonuses are replaced, so the fee set above
                // is unaffected.
                TotalsItem(
                    it.copy(bonuses = p1!!.bonuses)
                )
            }
        }
    }
}
