package ru.evtatia.sdk.auth.finishing.success.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Shows each alert effect through the captured screen-state holder, using one handler copy per
 * effect.
 */
public final class EffectHandler extends SuspendLambda2 implements Function2 {
    public final ScreenStateHolder2 $effectScope;
    public Object event;

    public EffectHandler(ScreenStateHolder2 effectScope, Continuation2 continuation) {
        super(2, continuation);
        this.$effectScope = effectScope;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        EffectHandler effectHandler = new EffectHandler(this.$effectScope, continuation);
        // The alert is stored in event here and read only in invokeSuspend. A value that is not an
        // AlertMessage fails the cast in invoke.
        effectHandler.event = value;
        return effectHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EffectHandler) create((AlertMessage) value, (Continuation2) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt2.throwOnFailure(result);
        ((AlertMessage) this.event).show(this.$effectScope);
        return UnitValue.INSTANCE;
    }
}
