/*
 * Fetches the payment methods available for a retry of one session attempt and builds a
 * PaymentMethodInfo from them. Single-use methods and user bindings are each mapped, with nulls
 * dropped, and joined into one set, so equal methods appear once. The entries flagged default
 * decide the default method and the single-use confirmation data. The built info is stored on the
 * repository before it is returned as a success.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.ordering.SingleUsePaymentMethod
import ru.ralnotra.android.common.model.ordering.UserBinding
import ru.ralnotra.android.datasource.api.model.response.PaymentMethodsResponse

class PaymentMethodsForRetry(
    private val repository: OrderingRepositoryImpl,
    private val sessionId: String,
    private val attempt: Int
) {
    suspend operator fun invoke(): Result<PaymentMethodInfo?> {
        // Calls the API for this sessionId and attempt, then branches on the Result: success is
        // transformed, and an error is returned unchanged.
        return repository.api.getPaymentMethodChangeAvailability(sessionId, attempt).run {

            when (this) {
                is Result.Success<*> -> {
                    val response: PaymentMethodsResponse = data
                    // These stay null unless a single-use entry is flagged default. A default
                    // binding sets only default.
                    var isSaved: Boolean? = null
                    var confirmationUrl: String? = null
                    var postBackUrl: String? = null
                    var invoiceId: String? = null
                    var default: PaymentMethod? = null

                    // The default entry wins even when it has no payment method
                    val paymentMethods = response.paymentMethods.mapNotNull { singleUseMethod: SingleUsePaymentMethod? ->
                        val method = singleUseMethod?.toPaymentMethod()
                        if (singleUseMethod?.default == true) {
                            default = method
                            isSaved = singleUseMethod.isSaved
                            confirmationUrl = singleUseMethod.confirmationUrl
                            invoiceId = singleUseMethod.invoiceId
                            postBackUrl = singleUseMethod.postBackUrl
                        }
                        method
                    }.toSet() + response.bindings.mapNotNull { binding: UserBinding? ->
                        val method = binding?.toPaymentMethod()
                        // Bindings are mapped after single-use methods, so a default binding
                        // replaces a default single-use method as default. For example, with
                        // default single-use A and default binding B, default becomes B while
                        // confirmationUrl still comes from A.
                        if (binding?.default == true) {
                            default = method
                        }
                        method
                    }.toSet()

                    PaymentMethodInfo(
                        paymentMethods = paymentMethods,
                        default = default,
                        isSaved = isSaved,
                        confirmationUrl = confirmationUrl,
                        invoiceId = invoiceId,
                        postBackUrl = postBackUrl
                    ).run {
                        // Publishes the info to repository.errorMessage before it is wrapped in
                        // Result.Success.
                        repository.errorMessage.value = this
                        Result.Success(this)
                    }
                }
                is Result.Error -> this
            }
        }
    }
}
