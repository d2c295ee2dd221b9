/*
 * Detail item carrying the selected option under a fixed default id; contentHash is computed once
 * at construction from the data-class hash.
 */
package ru.ralnotra.android.feature.subscription.purchase

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.domain.subscription.SubscriptionOption

internal data class SubscriptionOptionsTitle(
    val selectedOption: SubscriptionOption,
    override val id: String = "SubscriptionOptionsTitle",
) : IDetail {
    override val contentHash: Int = hashCode()
}
