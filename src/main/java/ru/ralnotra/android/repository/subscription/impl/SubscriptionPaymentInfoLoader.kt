package ru.ralnotra.android.repository.subscription.impl

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.datasource.api.model.request.CheckoutPayRequest
import ru.ralnotra.android.datasource.api.model.response.CheckoutPayResponse

/**
 * Loads payment info.
 *
 * @param optionId option id.
 * @param paymentMethod payment method.
 * @param cardId card id.
 * @param email email.
 * @param mailing mailing flag.
 * @param autoRenew auto renewal flag.
 * @param repository [SubscriptionRepositoryImpl].
 * @param subscriptionId subscription id.
 *
 */
internal class SubscriptionPaymentInfoLoader(
    private val optionId: String?,
    private val paymentMethod: CheckoutInfo.Method,
    private val cardId: String?,
    private val email: String,
    private val mailing: Boolean,
    private val autoRenew: Boolean,
    private val repository: SubscriptionRepositoryImpl,
    private val subscriptionId: String
) {

    /**
     * Sends one pay request for the subscription and maps the reply; a reply without an id is
     * reported as an error, not a partial success.
     */
    fun load(): Result<PaymentInfo> {
        val paymentRequest = CheckoutPayRequest(
            optionId, paymentMethod, cardId, email, mailing, autoRenew
        )
        val paymentInfo = repository.api.getSubscriptionPaymentInfo(subscriptionId, paymentRequest)
        return when (paymentInfo) {
            is Result.Success -> paymentInfo.data.let {
                val paymentId = it.id
                if (paymentId != null) {
                    // The first field is always null here; the url and postback url stay null when
                    // the reply has no meta.
                    Result.Success(PaymentInfo(null, paymentId, it.meta?.url, it.meta?.postbackUrl))
                } else {
                    // A successful call that returns no payment id cannot be paid, so it becomes
                    // ConflictFailure.Invalid.
                    Result.Error(ConflictFailure.Invalid)
                }
            }
            is Result.Error -> paymentInfo
        }
    }
}
