/*
 * Formats the payable total as a price resource when the bonus write-off flag changes. The
 * donation, base total and redemption details are read from their LiveData, and all three ready
 * counters must be non-negative before publishing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.ui.ResourceString

class TotalPriceCombiner(
    val invocations: IntHolder,
    val sourceReadyA: IntHolder,
    val sourceReadyB: IntHolder,
    val sourceReadyC: IntHolder,
    val donationSource: LiveData<Double?>,
    val result: MediatorLiveData<ResourceString>,
    val totalSource: MutableLiveData<Double?>,
    val redeemSource: MutableLiveData<RedeemBonusDetails?>
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?)  {
        invocations.value++
        var sourceDonation: Double? = null
        if (sourceReadyA.value >= 0) {
            if (sourceReadyB.value >= 0) {
                if (sourceReadyC.value >= 0) {
                    val scValue = totalSource.value
                    val sccValue = redeemSource.value
                    sourceDonation = donationSource.value
                    // The incoming flag is cast to Boolean, so a null flag throws instead of
                    // publishing.
                    val boolInstance1 = p1 as Boolean
                    val stringInstance = sccValue as RedeemBonusDetails?
                    val nid = scValue as Double
                    var sum = nid
                    if (boolInstance1) {
                        // Subtracting needs redeemSource to hold details whenever the flag is
                        // true.
                        sum -= stringInstance!!.maxRedeemBonuses
                    }
                    // only a positive donation is added
                    var donation = 0.0
                    // Only a positive donation is added. For example, a total of 300, the flag
                    // false and a donation of 0.0 gives 300, while a donation of 25 gives 325.
                    if (sourceDonation != null) {
                        if (!(sourceDonation!! > 0)) {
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
