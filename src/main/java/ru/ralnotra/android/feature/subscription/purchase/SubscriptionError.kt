/*
 * Wraps a failure as a detail item whose id defaults to one fixed string.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail

data class SubscriptionError(
    val failure: Failure,
    override val id: String = "SubscriptionError"
) : IDetail {
    /**
     * Taken once at construction from the failure and id.
     */
    override val contentHash = hashCode()
}
