/*
 * Requests payment info for a subscription option using the chosen checkout method, card, email
 * and mailing and renewal flags. It fires the payment-success hook only for card payments that the
 * repository reports as successful. The result is returned as received.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo

class GetSubscriptionPaymentInfoUseCase @Inject constructor(
        private val subscriptionRepo: SubscriptionRepository,
        private val onPaymentSuccessUseCase: OnPaymentSuccessUseCase
) {

    suspend operator fun invoke(params: Params): Result<PaymentInfo> {
        val paymentInfoResult = subscriptionRepo.getSubscriptionPaymentInfo(
                params.purchaseId,
                params.optionId,
                params.checkoutMethod,
                params.cardId,
                params.email,
                params.mailing,
                params.autoRenew
        )

        // Both conditions must hold: a CARD call that returns Result.Success runs
        // onPaymentSuccessUseCase, while the same success for any other method is only returned.
        if (params.checkoutMethod == CheckoutInfo.Method.CARD &&
                paymentInfoResult is Result.Success) {
            onPaymentSuccessUseCase.invoke()
        }
        return paymentInfoResult
    }

    data class Params(
            val purchaseId: String,
            val optionId: String?,
            val checkoutMethod: CheckoutInfo.Method,
            val cardId: String?,
            val email: String,
            val mailing: Boolean,
            val autoRenew: Boolean
    )
}
