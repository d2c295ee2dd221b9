/*
 * Carries the selected subscription option as a detail item, with a fixed default id.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.domain.subscription.SubscriptionOption

data class SubscriptionImage(
    val selectedOption: SubscriptionOption,
    override val id: String = "SubscriptionImage"
) : IDetail {
    /**
     * Hash of the option and id, computed once at construction.
     */
    override val contentHash = hashCode()
}
