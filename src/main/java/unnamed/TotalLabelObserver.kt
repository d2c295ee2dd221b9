/*
 * Rebuilds the total price label whenever the order total changes. It combines the total with the
 * current redeem-bonus details, the bonus-applied flag and the extra amount.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.ui.ResourceString

private class TotalLabelObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val countC: IntHolder,
    private val countD: IntHolder,
    private val extraAmount: LiveData<Double?>,
    private val totalLabel: MediatorLiveData<ResourceString>,
    private val redeemBonusDetails: MutableLiveData<RedeemBonusDetails?>,
    private val isBonusApplied: MutableLiveData<Boolean?>
) : (Double?) -> Unit {
    override fun invoke(total: Double?) {
        countA.value++
        if (countB.value < 0 || countC.value < 0 || countD.value < 0) {
            return
        }
        val details = redeemBonusDetails.value
        val applied = isBonusApplied.value
        val extra = extraAmount.value ?: 0.0
        // A total of 800.0 with 200.0 in redeemable bonuses applied and an extra of 30.0 gives
        // 630.0. A zero or negative extra adds nothing, and a null total or flag makes !! throw.
        val displayed = if (applied!!) {
            total!! - details!!.maxRedeemBonuses
        } else {
            total!!
        }
        totalLabel.value = RubPriceFormatter.priceResourceForAmount(displayed + (extra.takeIf { it > 0.0 } ?: 0.0), false)
    }
}
