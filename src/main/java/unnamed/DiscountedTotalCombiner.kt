/*
 * Formats the payable total as a price resource when the donation amount changes. It reads the
 * base total, the bonus redemption details and the bonus write-off flag from their LiveData. Each
 * call bumps invocations, and all three ready counters must be non-negative before a value is
 * published.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.ui.ResourceString

class DiscountedTotalCombiner(
    val invocations: IntHolder,
    val sourceReadyA: IntHolder,
    val sourceReadyB: IntHolder,
    val sourceReadyC: IntHolder,
    val result: MediatorLiveData<ResourceString>,
    val totalSource: MutableLiveData<Double?>,
    val redeemSource: MutableLiveData<RedeemBonusDetails?>,
    val flagSource: MutableLiveData<Boolean?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        var sourceDonation: Double? = null
        if (sourceReadyA.value >= 0) {
            if (sourceReadyB.value >= 0) {
                if (sourceReadyC.value >= 0) {
                    val scValue = totalSource.value
                    val sccValue = redeemSource.value
                    val fldValue = flagSource.value
                    sourceDonation = p1 as Double?
                    val boolInstance1 = fldValue as Boolean
                    val stringInstance = sccValue as RedeemBonusDetails?
                    val nid = scValue as Double
                    var sum = nid
                    // When bonuses are written off, the maximum redeemable amount is subtracted,
                    // which needs redeemSource to hold details at that moment.
                    if (boolInstance1) {
                        sum -= stringInstance!!.maxRedeemBonuses
                    }
                    // only a positive donation is added
                    var donation = 0.0
                    // Zero or negative donations are dropped. For example, a total of 500, a
                    // write-off of 100 with the flag set and a donation of 50 gives 450, while a
                    // donation of -20 gives 400.
                    if (sourceDonation != null) {
                        if (!(sourceDonation > 0)) {
                            sourceDonation = null
                        }
                        if (sourceDonation != null) {
                            donation = sourceDonation
                        }
                    }
                    val resource = RubPriceFormatter.priceResourceForAmount(sum + donation, false)
                    result.value = resource
                }
            }
        }
    }
}
