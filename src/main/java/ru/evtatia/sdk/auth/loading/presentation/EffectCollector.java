package ru.evtatia.sdk.auth.loading.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body that shows each collected AlertMessage on the target holder.
 */
public final class EffectCollector extends SuspendLambda2 implements Function2 {
    public Object value;
    public final ScreenStateHolder2 target;

    public EffectCollector(ScreenStateHolder2 target, Continuation2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EffectCollector effectCollector = new EffectCollector(target, continuation);
        effectCollector.value = obj;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;
        EffectCollector effectCollector = new EffectCollector(target, continuation);
        effectCollector.value = alertMessage;
        return effectCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value must be an AlertMessage. create accepts any object, so any other type throws
        // ClassCastException here.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) value).show(target);
        return UnitValue.INSTANCE;
    }
}
