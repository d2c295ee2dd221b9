/*
 * Binds the subscription header by computing the time left, drawing it at once, and starting a
 * one-second countdown that keeps redrawing it. The timer lives in a shared reference, so a later
 * bind or CancelTimerAction can stop it.
 */
package ru.ralnotra.android.feature.subscription.active

import android.os.CountDownTimer
import android.os.SystemClock

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import kotlin.jvm.internal.Ref
import kotlin.math.max

import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemHeaderBinding

internal class HeaderBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionHeader, FeatureSubscriptionActiveItemHeaderBinding>,
    private val countDownTimer: Ref.ObjectRef<CountDownTimer?>,
    private val requestManager: RequestManager
) : (List<Any>) -> Unit {

    /**
     * Worked example: secondsLeft 120, created at elapsedRealtime 10_000 and now 40_000 gives
     * 120_000 - 30_000 = 90_000 ms left. The subtraction only makes sense if created was read from
     * the same elapsedRealtime clock, and max clamps an overdue subscription to zero.
     */
    override fun invoke(payloads: List<Any>) {
        // Remaining time minus the time elapsed since the subscription data was created
        val timeInfillsAt = TimeLeft.fromMillis(
            max(
                0L,
                holder.item.subscription.secondsLeft * 1000L - (SystemClock.elapsedRealtime() - holder.item.subscription.created)
            )
        )
        // Draws the header within this bind call rather than waiting for the timer's first tick.
        HeaderAdapterDelegate.refresh(
            holder = holder,
            requestManager = requestManager,
            timeLeft = timeInfillsAt
        )
        // The timer from an earlier bind of this holder is stopped first, so two timers never
        // redraw the same views.
        countDownTimer.element?.cancel()
        countDownTimer.element = HeaderCountDownTimer(holder, requestManager, timeInfillsAt.millis).apply { start() }
    }
}
