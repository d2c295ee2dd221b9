/*
 * Shows a subscription's remaining time as a number and a unit label. The label is chosen from the
 * plural resource matching the time unit, using the value as the quantity. Both views are enabled
 * only while time remains.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.TimeUnit
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo

fun AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FragmentSubscriptionActiveBinding>.bindTimeLeft(timeLeft: TimeLeft) {
    with(binding) {
        // The number is shown as-is; only the unit label depends on it for plural form.
        content.timeLeftValue.text = timeLeft.value.toString()
        // Each unit has its own plural resource, so e.g. 1 and 5 days can get different word forms
        // by the locale's plural rules.
        content.timeLeftUnit.text = when (timeLeft.timeUnit) {
            TimeUnit.DAYS -> context.resources.getQuantityText(
                R.plurals.feature_subscription_active_days,
                timeLeft.value.toInt()
            )
            TimeUnit.HOURS -> context.resources.getQuantityText(
                R.plurals.feature_subscription_active_hours,
                timeLeft.value.toInt()
            )
            TimeUnit.MINUTES -> context.resources.getQuantityText(
                R.plurals.feature_subscription_active_minutes,
                timeLeft.value.toInt()
            )
            TimeUnit.SECONDS -> context.resources.getQuantityText(
                R.plurals.feature_subscription_active_seconds,
                timeLeft.value.toInt()
            )
            else -> {
                // If unreachable() returns, the return leaves the unit text and both enabled flags
                // untouched.
                unreachable()
                return
            }
        }
        // Zero or a negative value disables both views; e.g. 0 days left shows the number but
        // disabled.
        content.timeLeftValue.isEnabled = timeLeft.value > 0
        content.timeLeftUnit.isEnabled = timeLeft.value > 0
    }
}
