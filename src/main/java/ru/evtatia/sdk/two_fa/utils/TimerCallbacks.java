package ru.evtatia.sdk.two_fa.utils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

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
}
