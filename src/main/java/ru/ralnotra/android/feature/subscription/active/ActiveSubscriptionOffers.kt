/*
 * Holds the offers shown for an active subscription, an optional subtitle, and whether the action
 * is visible.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class ActiveSubscriptionOffers(
    val boundOffers: List<IOffer>,
    val subtitle: IResourceString?,
    val isActionVisible: Boolean,
    override val id: String = "offers"
) : IDetail {
    /**
     * Computed once at construction from the four constructor fields.
     */
    override val contentHash = hashCode()
}
