/*
 * Loads payment method info for an amount and type from the repository. When the load yields
 * nothing, getOrNull gives null and the result has an empty method list with every other field
 * null; otherwise the six loaded fields are copied into a new PaymentMethodInfo.
 */
package unnamed

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo

class PaymentMethodLoader(private val repository: ListRepository) {

    suspend fun fetchPaymentMethod(amountInt: Int, paymentMethodType: String): PaymentMethodInfo {
        var paymentMethod = PaymentMethodInfo(emptyList(), null, null, null, null, null)
        val info = repository.loadPaymentMethod(paymentMethodType, amountInt).getOrNull()
        if (info != null) {
            paymentMethod = PaymentMethodInfo(
                info.methods,
                info.selectedMethod,
                info.savedCard,
                info.limit,
                info.title,
                info.description
            )
        }
        return paymentMethod
    }
}
