/*
 * Immutable value holder pairing a subscription's id and type strings with its current
 * active-subscription status.
 */
package unnamed

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class AlertData(
    val subscriptionId: String,
    val subscriptionType: String,
    val subscriptionStatus: ActiveSubscriptionStatus
)
