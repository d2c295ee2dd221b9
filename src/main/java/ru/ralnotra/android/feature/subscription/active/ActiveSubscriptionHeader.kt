/*
 * Wraps an ActiveSubscription as a header detail item whose id defaults to one fixed string.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.domain.subscription.ActiveSubscription

data class ActiveSubscriptionHeader(
    val subscription: ActiveSubscription,
    override val id: String = "SubscriptionHeader"
) : IDetail {

    /**
     * Computed once at construction from subscription and id.
     */
    override val contentHash: Int = hashCode()
}
