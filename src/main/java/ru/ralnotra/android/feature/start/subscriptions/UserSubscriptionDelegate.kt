/*
 * Builds the adapter delegate for a user's subscription card, and the shared routine that renders
 * the remaining time on it. The delegate inflates the card binding and wires clicks so that
 * payment problems go to the payment callback. It creates one request listener per holder and
 * passes it, with the Glide RequestManager, into the bind block. Any countdown timer kept in the
 * item view's countDownTimer tag is cancelled when the view is recycled.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.os.CountDownTimer
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.TimeUnit
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionMyBinding
import ru.ralnotra.android.feature.subscription.shared.R as SubscriptionR

fun getSubscriptionDelegate(
    clickCallback: (UserSubscriptionCardInfo) -> Unit,
    paymentClickCallback: (UserSubscriptionCardInfo) -> Unit,
    requestManager: RequestManager
): AdapterDelegate<List<UserSubscriptionCardInfo>> = adapterDelegateViewBinding<
    UserSubscriptionCardInfo,
    UserSubscriptionCardInfo,
    FeatureStartItemSubscriptionMyBinding>({ layoutInflater, root ->
    FeatureStartItemSubscriptionMyBinding.inflate(layoutInflater, root, false)
}) {
    itemView.setOnClickListener {
        // When auto-renew has failed, a tap on the whole card goes to the payment callback instead
        // of the detail callback.
        if (item.status == ActiveSubscriptionStatus.AUTO_RENEW_ERROR) {
            paymentClickCallback(item)
        } else {
            clickCallback(item)
        }
    }
    // Each of the three retry buttons reads item at click time, so it acts on whichever card is
    // bound then.
    binding.frameSubscriptionPaymentFailed.btRetryPayment.setOnClickListener {
        paymentClickCallback(item)
    }
    binding.frameSubscriptionPaymentNotFinished.btContinuePayment.setOnClickListener {
        paymentClickCallback(item)
    }
    binding.frameSubscriptionExtensionFailed.btExtension.setOnClickListener {
        paymentClickCallback(item)
    }
    val requestListener = subscriptionRequestListener(this)
    // Cancelling the timer and clearing the tag stop a recycled view from ticking with the
    // previous card's timer.
    onViewRecycled {
        (itemView.getTag(R.id.countDownTimer) as? CountDownTimer)?.cancel()
        itemView.setTag(R.id.countDownTimer, null)
    }
    bind(subscriptionBindBlock(this, requestManager, requestListener))
}

internal fun refreshTimeLeft(
    holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>,
    left: TimeLeft
) {
    holder.binding.frameSubscriptionActive.tvSubscriptionDaysLeft.text = left.value.toString()
    // The plural form is chosen from the value, e.g. 3 with DAYS picks the days plural for
    // quantity 3; the Long is narrowed with toInt.
    holder.binding.frameSubscriptionActive.tvSubscriptionDaysLeftText.text = when(left.timeUnit) {
        TimeUnit.DAYS -> holder.context.resources.getQuantityText(
            SubscriptionR.plurals.feature_subscription_active_days,
            left.value.toInt()
        )
        TimeUnit.HOURS -> holder.context.resources.getQuantityText(
            SubscriptionR.plurals.feature_subscription_active_hours,
            left.value.toInt()
        )
        TimeUnit.MINUTES -> holder.context.resources.getQuantityText(
            SubscriptionR.plurals.feature_subscription_active_minutes,
            left.value.toInt()
        )
        TimeUnit.SECONDS -> holder.context.resources.getQuantityText(
            SubscriptionR.plurals.feature_subscription_active_seconds,
            left.value.toInt()
        )
    }
    // Both labels are disabled once the value reaches zero.
    holder.binding.frameSubscriptionActive.tvSubscriptionDaysLeft.isEnabled = left.value > 0L
    holder.binding.frameSubscriptionActive.tvSubscriptionDaysLeftText.isEnabled = left.value > 0L
}
