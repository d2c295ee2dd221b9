/*
 * Recomputes the donation total each time the payment method changes. It feeds the current
 * donation amount and charity info into the view model's donation calculation.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.domain.checkout.CharityInfo

private class CharityTotalObserver(
    private val countA: IntHolder,
    private val countB: IntHolder,
    private val countC: IntHolder,
    private val mediator: MediatorLiveData<Double?>,
    private val donationAmount: MutableLiveData<Double?>,
    private val charityInfo: MutableLiveData<CharityInfo?>,
    private val viewModel: CheckoutViewModel
) : (PaymentMethod?) -> Unit {
    override fun invoke(paymentMethod: PaymentMethod?) {
        // A negative countB or countC skips the update, though countA still counts the call.
        countA.value++
        if (countB.value < 0 || countC.value < 0) {
            return
        }
        // Missing charity info falls back to CharityInfo.empty.
        mediator.value = viewModel.computeDonation(
            donation = donationAmount.value,
            info = charityInfo.value ?: CharityInfo.empty,
            paymentMethod = paymentMethod
        )
    }
}
