/*
 * Sends one checkout payment request for an order and reduces the answer to a PaymentInfo result.
 * The request is built from the constructor values and sent with locale through
 * repository.api.checkoutPay. An error result passes through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.datasource.api.model.request.CheckoutPayRequest

class SubscriptionPaymentInfoContinuation(
    val orderId: String,
    val method: CheckoutInfo.Method,
    val paymentToken: String,
    val customerEmail: String,
    val useBonus: Boolean,
    val savePaymentMethod: Boolean,
    val repository: SubscriptionRepositoryImpl,
    val locale: String
) {
    suspend fun invoke(): Result<PaymentInfo> {
        val payRequest = CheckoutPayRequest(
            orderId, method, paymentToken, customerEmail, useBonus, savePaymentMethod
        )
        return when (val responseResult = repository.api.checkoutPay(locale, payRequest)) {
            is Result.Success<*> -> {
                val response = responseResult.data
                // A success counts only if it carries a redirectUrl; without one, the result
                // becomes Error(ConflictFailure.Invalid) even though the call succeeded. info3ds
                // and paRes become null when meta is missing.
                response.redirectUrl?.let { redirectUrl ->
                    val paymentInfo = PaymentInfo(
                        null,
                        redirectUrl,
                        response.meta?.info3ds,
                        response.meta?.paRes
                    )
                    Result.Success(paymentInfo)
                } ?: Result.Error(ConflictFailure.Invalid)
            }
            is Result.Error -> responseResult
        }
    }
}
