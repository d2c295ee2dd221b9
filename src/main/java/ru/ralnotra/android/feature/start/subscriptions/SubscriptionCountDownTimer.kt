/*
 * Drives the per-second countdown shown on an active subscription card. Each tick rewrites the
 * remaining time through refreshTimeLeft. On expiry, the card's progress bar is repainted with the
 * inactive color and its products-today views are disabled.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.content.res.ColorStateList
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionMyBinding
import ru.ralnotra.android.feature.subscription.shared.R

/**
 * The interval is fixed at 1000 ms, so the text refreshes about once a second until millis runs
 * out.
 */
class SubscriptionCountDownTimer(
    private val holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>,
    millis: Long
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        refreshTimeLeft(holder, TimeLeft.fromMillis(0))
        // The progress bar background is tinted with the inactive color, resolved from the
        // holder's context.
        holder.binding.frameSubscriptionActive.pbSubscriptionDaysLeft.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    holder.context,
                    R.color.feature_subscription_active_inactive
                )
            )
        holder.binding.frameSubscriptionActive.tvSubscriptionProductsToday.isEnabled = false
        holder.binding.frameSubscriptionActive.tvSubscriptionProductsTodayText.isEnabled = false
        holder.binding.frameSubscriptionActive.ivSubscriptionProductsToday.isEnabled = false
    }

    override fun onTick(millisUntilFinished: Long) {
        refreshTimeLeft(holder, TimeLeft.fromMillis(millisUntilFinished))
    }
}
