/*
 * Divider detail item keyed solely by the id it is given.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail

data class ActiveSubscriptionItemDivider(
    override val id: String
) : IDetail {

    override val contentHash: Int = hashCode()
}
