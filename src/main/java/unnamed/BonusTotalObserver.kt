/*
 * Rebuilds the total price label whenever redeem-bonus details arrive. When bonuses are applied,
 * the maximum redeemable amount is subtracted, and any positive extra amount is added.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.ui.ResourceString

private class BonusTotalObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val countC: IntHolder,
    private val countD: IntHolder,
    private val extraAmount: LiveData<Double?>,
    private val totalLabel: MediatorLiveData<ResourceString>,
    private val amountLive: MutableLiveData<Double?>,
    private val isBonusApplied: MutableLiveData<Boolean?>
) : (RedeemBonusDetails?) -> Unit {
    override fun invoke(details: RedeemBonusDetails?) {
        // countA grows on every call, even when a negative countB, countC or countD then skips the
        // update.
        countA.value++
        if (countB.value < 0 || countC.value < 0 || countD.value < 0) {
            return
        }
        val amount = amountLive.value
        val applied = isBonusApplied.value
        val extra = extraAmount.value ?: 0.0
        // The amount and the applied flag must be set, and details must be set too when bonuses
        // are applied, or !! throws. Example: 500.0 minus 100.0 in bonuses plus 50.0 extra gives
        // 450.0.
        val displayed = if (applied!!) {
            amount!! - details!!.maxRedeemBonuses
        } else {
            amount!!
        }
        totalLabel.value = RubPriceFormatter.priceResourceForAmount(displayed + (extra.takeIf { it > 0.0 } ?: 0.0), false)
    }
}
