package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Shows each AlertMessage effect on the captured screen state.
 */
public final class EffectCollector extends SuspendLambda2 implements Function2 {
    public Object message;
    public final ScreenStateHolder2 screenState;

    public EffectCollector(ScreenStateHolder2 screenStateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.screenState = screenStateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EffectCollector effectCollector = new EffectCollector(this.screenState, continuation);
        effectCollector.message = obj;
        return effectCollector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Every call gets a fresh instance that holds its own message, so messages never share the
        // message field.
        EffectCollector effectCollector = new EffectCollector(this.screenState, (Continuation2) obj2);
        effectCollector.message = (AlertMessage) obj;
        return effectCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before anything is shown.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.message).show(this.screenState);
        return UnitValue.INSTANCE;
    }
}
