/*
 * Bundles an active subscription's id, type string and status into one value that compares by
 * content.
 */
package ru.ralnotra.android.feature.subscription.active

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class AlertData(
    val subscriptionId: String,
    val subscriptionType: String,
    val subscriptionStatus: ActiveSubscriptionStatus
)
