/*
 * Carries an unsuccessful payment entry as an IDetail, with optional title, price, benefit and
 * label, a required status, and an id that defaults to a fixed string. contentHash is taken once
 * from the data-class hashCode of these values.
 */
package ru.ralnotra.android.feature.subscription.active

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.IResourceString

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class UnsuccessfulPaymentItemStatus(
    val title: String?,
    val price: Double?,
    val benefit: String?,
    val status: ActiveSubscriptionStatus,
    val label: IResourceString?,
    override val id: String = "ActiveSubscriptionItemStatus"
) : IDetail {
    override val contentHash: Int = hashCode()
}
