/*
 * Pairs a subscription with its selected option as a detail item; because all fields are vals,
 * choosing another option means building a new instance.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.domain.subscription.Subscription
import ru.ralnotra.android.domain.subscription.SubscriptionOption

data class SubscriptionOptionPricing(
    val subscription: Subscription,
    val selectedOption: SubscriptionOption,
    override val id: String = "SubscriptionOptionPricing"
) : IDetail {
    /**
     * Covers the subscription, the option and the id.
     */
    override val contentHash = hashCode()
}
