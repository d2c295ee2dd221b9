/*
 * Carries a Failure as a detail item whose id defaults to one fixed string.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IDetail

data class ActiveSubscriptionError(
    val failure: Failure,
    override val id: String = "SubscriptionError"
) : IDetail {

    /**
     * Hash of failure and id, taken once at construction.
     */
    override val contentHash: Int = hashCode()
}
