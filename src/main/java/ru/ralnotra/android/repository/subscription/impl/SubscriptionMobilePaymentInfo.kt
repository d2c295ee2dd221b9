/*
 * Asks the api for mobile payment data for a subscription, building the request from the pay token
 * and method. It then turns a success into a PaymentInfo.
 */
package ru.ralnotra.android.repository.subscription.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.datasource.api.model.request.CheckoutMobilePayRequest

internal fun SubscriptionRepositoryImpl.fetchSubscriptionMobilePaymentInfo(
    id: String,
    paymentToken: String,
    paymentMethod: CheckoutInfo.Method,
): Result<PaymentInfo> = with(
    api.getSubscriptionMobilePaymentInfo(
        id = id,
        request = CheckoutMobilePayRequest(
            payToken = paymentToken,
            paymentMethod = paymentMethod
        )
    )
) {
    // An Error passes through unchanged. On Success, the subscription id fills the second slot and
    // the first stays null. Both urls are null whenever meta is missing.
    when (this) {
        is Result.Success -> data.let { dto ->
            Result.Success(
                PaymentInfo(
                    null,
                    id,
                    dto.meta?.url,
                    dto.meta?.postbackUrl
                )
            )
        }
        is Result.Error -> this
    }
}
