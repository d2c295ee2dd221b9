/*
 * Counts down from the given number of milliseconds in one-second steps. On every tick it redraws
 * the header through HeaderAdapterDelegate.refresh, and it draws once more with zero when the
 * countdown finishes. The timer keeps a reference to its holder, so its owner has to cancel it
 * before the holder shows another item.
 */
package ru.ralnotra.android.feature.subscription.active

import android.os.CountDownTimer

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemHeaderBinding

class HeaderCountDownTimer internal constructor(
    private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionHeader, FeatureSubscriptionActiveItemHeaderBinding>,
    private val requestManager: RequestManager,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        HeaderAdapterDelegate.refresh(
            holder = holder,
            requestManager = requestManager,
            timeLeft = TimeLeft.fromMillis(millisUntilFinished)
        )
    }

    /**
     * The last tick can still show a remaining time above zero, so finishing sets zero explicitly.
     */
    override fun onFinish() {
        HeaderAdapterDelegate.refresh(
            holder = holder,
            requestManager = requestManager,
            timeLeft = TimeLeft.fromMillis(0L)
        )
    }
}
