/*
 * Counts down once per second and rebinds the active subscription header with the remaining time
 * on each tick. When the countdown ends it binds zero. Nothing runs until start() is called.
 */
package unnamed

import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionHeader

import android.os.CountDownTimer
import ru.ralnotra.android.common.model.TimeLeft

internal class TimeLeftCountDownTimer(
    private val holder: BindingViewHolder<ActiveSubscriptionHeader, ActiveSubscriptionHeaderBinding>,
    private val requestManager: SubscriptionRequestManager,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * Zero is bound here because the last tick can still report some time left.
     */
    override fun onFinish() {
        SubscriptionActiveViewBinder.bindSubscriptionActive(
            holder,
            requestManager,
            TimeLeft.fromMillis(0)
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        SubscriptionActiveViewBinder.bindSubscriptionActive(
            holder,
            requestManager,
            TimeLeft.fromMillis(millisUntilFinished)
        )
    }

}
