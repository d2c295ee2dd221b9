/*
 * Holds a string resource id for a section header, keyed by a caller-supplied id.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.IDetail

data class SubscriptionItemHeader(
    @StringRes val textRes: Int,
    override val id: String
) : IDetail {
    override val contentHash = hashCode()
}
