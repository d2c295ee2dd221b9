/*
 * Counts down a subscription card's remaining time and rebinds the time-left view on each
 * one-second tick. When time runs out it shows zero time left, tints the status bar with the
 * inactive colour, and disables the cancel, renew and pay buttons.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.res.ColorStateList
import android.os.CountDownTimer

import androidx.core.content.ContextCompat

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo

class SubscriptionCountDownTimer(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, AdapterSubscriptionViewBinding>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    /**
     * with(viewHolder) makes binding resolve on the view holder, and the trailing Unit gives
     * onFinish its Unit return type.
     */
    override fun onFinish() = with(viewHolder) {
        val timeLeft = TimeLeft.fromMillis(0L)
        SubscriptionTimeLeftBinder.bindTimeLeft(this, timeLeft)
        with(binding.content) {
            statusBar.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.feature_subscription_active_inactive))
            cancelButton.isEnabled = false
            renewButton.isEnabled = false
            payButton.isEnabled = false
        }
        Unit
    }

    override fun onTick(millisUntilFinished: Long) {
        val timeLeft = TimeLeft.fromMillis(millisUntilFinished)
        SubscriptionTimeLeftBinder.bindTimeLeft(viewHolder, timeLeft)
    }
}
