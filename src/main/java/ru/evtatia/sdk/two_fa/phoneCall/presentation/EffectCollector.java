package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Handles one collected AlertMessage by applying it to the captured effect holder; value holds the
 * item for the current run.
 */
public final class EffectCollector extends SuspendLambda2 implements Function2 {
    public Object value;
    public final ScreenStateHolder2 effect;

    public EffectCollector(ScreenStateHolder2 effect, Continuation2 continuation) {
        super(2, continuation);
        this.effect = effect;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets its own instance, so the stored item is never shared between emissions.
        EffectCollector effectCollector = new EffectCollector(this.effect, continuation);
        effectCollector.value = value;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object item, Object continuationArg) {
        AlertMessage alertMessage = (AlertMessage) item;
        Continuation2 continuation = (Continuation2) continuationArg;
        EffectCollector effectCollector = new EffectCollector(this.effect, continuation);
        effectCollector.value = alertMessage;
        return effectCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the message is handled.
        ResultKt2.throwOnFailure(result);
        ((AlertMessage) this.value).handle(this.effect);
        return UnitValue.INSTANCE;
    }
}
