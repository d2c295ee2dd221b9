/*
 * Maps a subscription result to an optional subtitle resource. The first matching rule wins:
 * finished with a successor, auto renewal required, or out of products with a scheduled auto
 * renewal. A missing subscription or any unmatched status gives null. Only the last rule formats
 * data, splitting autoRenewDate into a date and a time.
 */
package ru.ralnotra.android.feature.subscription.active

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.subscription.ActiveSubscription
import ru.ralnotra.android.feature.subscription.R

private object SubscriptionSubtitleTextMapper : (Result<ActiveSubscription>) -> ResourceString? {
    override fun invoke(result: Result<ActiveSubscription>): ResourceString? =
        with(result.getOrNull()) {
            when {
                this == null -> null
                // A finished subscription with a successor reports an extension error when the
                // successor's status parses to AUTO_RENEW_ERROR, and reports extended otherwise.
                status == ActiveSubscriptionStatus.FINISHED && nextSubscription != null -> {
                    val nextSubscriptionStatus =
                        ActiveSubscriptionStatus.fromString(nextSubscription?.nextSubscriptionStatus)
                    if (nextSubscriptionStatus == ActiveSubscriptionStatus.AUTO_RENEW_ERROR)
                        ResourceString(R.string.feature_subscription_active_subtitle_extension_error)
                    else ResourceString(R.string.feature_subscription_active_subtitle_extended)
                }
                status == ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED ->
                    ResourceString(R.string.feature_subscription_active_subtitle_extension_in_progress)
                status == ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS &&
                        autoRenew &&
                        isRenewable &&
                        autoRenewDate != null -> {
                    // The condition above already checked autoRenewDate for null, so this cast
                    // cannot fail.
                    val autoRenewDate = this.autoRenewDate as Date
                    // Both formatters use the default locale and time zone, so month names follow
                    // the device. For example, an instant at 09:05 local time gives the time text
                    // 09:05.
                    val date = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(autoRenewDate)
                    val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(autoRenewDate)
                    ResourceString(R.string.feature_subscription_extension_date_text, date, time)
                }
                else -> null
            }
        }
}
