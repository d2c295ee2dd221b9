/*
 * Bridges Android's CountDownTimer to the two callbacks of an ExpiryScheduler, ticking once a
 * second until the given number of milliseconds has run out.
 */
package ru.evtatia.sdk.auth.utils;

import android.os.CountDownTimer;

public final class CallbackCountDownTimer extends CountDownTimer {

    public final ExpiryScheduler callbacks;

    public CallbackCountDownTimer(ExpiryScheduler expiryScheduler, long j) {
        super(j, 1000L);
        this.callbacks = expiryScheduler;
    }

    @Override
    public final void onFinish() {
        this.callbacks.onFinish.invoke();
    }

    @Override
    public final void onTick(long j) {
        // Passes on the milliseconds still remaining, boxed as a Long.
        this.callbacks.onTick.invoke(Long.valueOf(j));
    }
}
