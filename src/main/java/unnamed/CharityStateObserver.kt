/*
 * Rebuilds the charity UI state whenever the payment method changes. It draws on the stored
 * charity info, the donation amount and the view model's donation calculation.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.domain.checkout.CharityInfo

private class CharityStateObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val countC: IntHolder,
    private val mediator: MediatorLiveData<CharityUi>,
    private val charityInfo: MutableLiveData<CharityInfo?>,
    private val donationAmount: MutableLiveData<Double?>,
    private val viewModel: CheckoutViewModel
) : (PaymentMethod?) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod?) {
        countA.value++
        if (countB.value < 0 || countC.value < 0) {
            return
        }
        // The cast throws while charity info is still null.
        val info = charityInfo.value as CharityInfo
        val donation: Double? = donationAmount.value
        // Not-supported is shown only to an active user whose selected method reports charity as
        // unavailable; a null method never triggers it.
        mediator.value = CharityUi(
            isFeatureEnabled = info.isFeatureEnabled,
            isUserActive = info.isUserActive,
            amount = viewModel.computeDonation(donation, info, paymentMethod),
            showNotSupported = info.isUserActive &&
                paymentMethod != null &&
                !paymentMethod.charityAvailable
        )
    }
}
