/*
 * Header detail item showing a string resource; its hash covers textRes and id.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.IDetail

data class ActiveSubscriptionItemHeader(
    @StringRes val textRes: Int,
    override val id: String
) : IDetail {

    override val contentHash: Int = hashCode()
}
