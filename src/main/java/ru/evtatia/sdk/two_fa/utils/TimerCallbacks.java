package ru.evtatia.sdk.two_fa.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;


/**
 * Holds the two callbacks CallbackCountDownTimer calls: mm:ss text on each tick, then onFinish
 * once.
 */
public final class TimerCallbacks {
    public final Function1 onTick;
    public final Function0 onFinish;

    public TimerCallbacks(Function1 onTick, Function0 onFinish) {
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    // The moment the running countdown counts to and the holder it calls; a holder with the same
    // tick callback (ResendTimerButton makes a new holder on each recomposition, over remembered
    // callbacks) asking for the same moment leaves it running.
    private static LocalDateTime countingTo;
    private static CallbackCountDownTimer running;
    private static TimerCallbacks owner;

    /**
     * Counts down to timer, unless a countdown to that moment already runs for these callbacks. A
     * moment not in the future finishes at once.
     */
    public final void startTimerIfNeed(LocalDateTime timer) {
        if (timer.equals(countingTo) && owner.onTick == onTick) {
            return;
        }
        if (running != null) {
            running.cancel();
        }
        countingTo = timer;
        owner = this;
        LocalDateTime now = LocalDateTime.now();
        if (!timer.isAfter(now)) {
            running = null;
            onFinish.invoke();
            return;
        }
        running = new CallbackCountDownTimer(this, Duration.between(now, timer).toMillis());
        running.start();
    }
}
