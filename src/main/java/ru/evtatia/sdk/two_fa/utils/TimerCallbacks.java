package ru.evtatia.sdk.two_fa.utils;

import kotlin.jvm.functions.Function0;

import unnamed.OneArgFunction;

/**
 * Holds the two callbacks CallbackCountDownTimer calls: mm:ss text on each tick, then onFinish
 * once.
 */
public final class TimerCallbacks {
    public final OneArgFunction onTick;
    public final Function0 onFinish;

    public TimerCallbacks(OneArgFunction onTick, Function0 onFinish) {
        this.onTick = onTick;
        this.onFinish = onFinish;
    }
}
