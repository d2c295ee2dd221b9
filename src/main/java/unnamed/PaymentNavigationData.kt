/*
 * Carries the checkout parameters and subscription type together for payment navigation.
 */
package unnamed

import ru.ralnotra.android.common.model.subscription.CheckoutParams

internal data class PaymentNavigationData(
    val checkoutParams: CheckoutParams,
    val subscriptionType: String
)
