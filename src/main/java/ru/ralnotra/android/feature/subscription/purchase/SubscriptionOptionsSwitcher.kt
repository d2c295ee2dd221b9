/*
 * Holds a subscription and its currently selected option for an option switcher, with a fixed
 * default id.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.domain.subscription.Subscription
import ru.ralnotra.android.domain.subscription.SubscriptionOption

data class SubscriptionOptionsSwitcher(
    val subscription: Subscription,
    val selectedOption: SubscriptionOption,
    override val id: String = "SubscriptionOptionsSwitcher"
) : IDetail {
    /**
     * Computed once, so it reflects the option chosen at construction.
     */
    override val contentHash = hashCode()
}
