/*
 * Cancels whatever countdown timer the shared reference currently holds, and does nothing when the
 * reference is empty.
 */
package ru.ralnotra.android.feature.subscription.active

import android.os.CountDownTimer

import kotlin.jvm.internal.Ref

internal class CancelTimerAction(private val countDownTimer: Ref.ObjectRef<CountDownTimer?>) : () -> Unit {
    override fun invoke() {
        countDownTimer.element?.cancel()
    }
}
