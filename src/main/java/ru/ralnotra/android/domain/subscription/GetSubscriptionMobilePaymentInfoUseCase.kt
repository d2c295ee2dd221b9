/*
 * Fetches payment info for a subscription purchase paid with a mobile checkout method and token.
 * When the repository reports success, it runs OnPaymentSuccessUseCase and then returns the same
 * result unchanged. The function is not declared as an operator, so callers must write invoke(...)
 * explicitly.
 */
package ru.ralnotra.android.domain.subscription

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo

class GetSubscriptionMobilePaymentInfoUseCase @Inject constructor(
        private val subscriptionRepo: SubscriptionRepository,
        private val onPaymentSuccessUseCase: OnPaymentSuccessUseCase
) {

    suspend fun invoke(params: Params): Result<PaymentInfo> {
        val paymentMobileInfoResult = subscriptionRepo.getSubscriptionMobilePaymentInfo(
                params.purchaseId,
                params.checkoutMethod,
                params.checkoutToken
        )

        // Every Success runs the success hook, whatever the checkout method; any other result is
        // returned without it.
        if (paymentMobileInfoResult is Result.Success) {
            onPaymentSuccessUseCase.invoke()
        }

        return paymentMobileInfoResult
    }

    data class Params(
            val purchaseId: String,
            val checkoutMethod: CheckoutInfo.Method,
            val checkoutToken: String
    )
}
