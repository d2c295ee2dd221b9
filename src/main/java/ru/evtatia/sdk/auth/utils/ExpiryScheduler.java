package ru.evtatia.sdk.auth.utils;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.Duration;
import org.threeten.bp.OffsetDateTime;

import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

public final class ExpiryScheduler {
    public final Function0 onFinish;

    public final Function1 onTick;

    public final void scheduleAt(OffsetDateTime offsetDateTime) {
        long j;
        if (offsetDateTime == null || !offsetDateTime.isAfter(OffsetDateTime.now())) {
            this.onFinish.invoke();
            UnitValue unit = UnitValue.instance;
        } else {
            if (offsetDateTime.isAfter(OffsetDateTime.now())) {
                j = Duration.between(OffsetDateTime.now(), offsetDateTime).toMillis();
            } else {
                j = 0;
            }
            new CallbackCountDownTimer(this, j).start();
            UnitValue unit2 = UnitValue.instance;
        }
    }

    public ExpiryScheduler(Function1 oneArgFunction, Function0 function0) {
        oneArgFunction.getClass();
        function0.getClass();
        this.onTick = oneArgFunction;
        this.onFinish = function0;
    }
}
