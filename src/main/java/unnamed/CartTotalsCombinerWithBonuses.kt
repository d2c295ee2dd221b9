/*
 * Does the same totals-row and fee update as the bonus-triggered combiner, but runs on new cart
 * totals and reads the stored bonus event instead.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.CartTotals

class CartTotalsCombinerWithBonuses(
    private val sequence: IntHolder,
    private val bonusesSequence: IntHolder,
    private val target: MediatorLiveData<TotalsItem?>,
    private val bonusEventSource: MutableLiveData<BigfestActionEvent?>,
    private val cartViewModel: CartViewModel2
) : Function1<CartTotals?, Unit> {
    override fun invoke(p1: CartTotals?) {
        // Every call increments the counter, and the update runs only once bonusesSequence is
        // non-negative.
        sequence.value++
        if (bonusesSequence.value >= 0) {
            val bonusEvent = bonusEventSource.value
            target.value = p1?.let {
                cartViewModel.feeLiveData.value =
                    RubPriceFormatter.priceResourceForAmount(it.totalSum, false)
                // The stored bonus event must be set whenever non-null totals arrive, because `!!`
                // throws on null.
                TotalsItem(
                    it.copy(bonuses = bonusEvent!!.bonuses)
                )
            }
        }
    }
}
