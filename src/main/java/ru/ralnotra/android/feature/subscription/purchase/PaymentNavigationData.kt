/*
 * Bundles checkout parameters with a subscription type string for payment navigation.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.subscription.CheckoutParams

data class PaymentNavigationData(
    val checkoutParams: CheckoutParams,
    val subscriptionType: String
)
