/*
 * Divider detail item identified only by the id its caller supplies.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail

data class ActiveSubscriptionGroupDivider(
    override val id: String
) : IDetail {

    /**
     * Depends on id alone, since that is the only property.
     */
    override val contentHash: Int = hashCode()
}
