/*
 * Distinguishes the payment flow: an order tied to a distribution channel, or one of two
 * subscription flows.
 */
package ru.ralnotra.android.domain.checkout

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class PaymentContext {
    data class Ordering(val distributionChannel: DistributionChannel) : PaymentContext()
    object Subscription : PaymentContext()
    object SubscriptionSettings : PaymentContext()
}
