/*
 * Loads payment method info for a token and restaurant, then rebuilds it keeping only the
 * available methods and the default method.
 */
package unnamed

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo

class PaymentMethodInfoLoader(
    val repository: PaymentMethodRepository
) {

    suspend fun fetchPaymentMethodInfo(
        token: String?,
        restaurantId: String?
    ): PaymentMethodInfo {
        // A LinkedHashSet keeps the repository's method order and drops duplicates.
        val availableMethods = LinkedHashSet<PaymentMethod>()
        var defaultMethod: PaymentMethod? = null

        // A failed load becomes null through getOrNull, which yields an info with no methods and
        // no default instead of an error.
        val paymentMethodInfo = repository.loadPaymentMethodInfo(token, restaurantId)
            .getOrNull()
        paymentMethodInfo?.let {
            availableMethods.addAll(it.availableMethods)
            defaultMethod = it.defaultMethod
        }

        return PaymentMethodInfo(availableMethods, defaultMethod, null, null, null, null)
    }

}
