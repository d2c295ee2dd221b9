package ru.evtatia.sdk.auth.oauth.failure.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend lambda that shows each collected AlertMessage through the captured handler. A new
 * instance per element keeps L$0 specific to that element.
 */
public final class EffectCollector extends SuspendLambda2 implements Function2 {
    public Object L$0;
    public final ScreenStateHolder2 $handler;

    public EffectCollector(ScreenStateHolder2 screenStateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.$handler = screenStateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EffectCollector effectCollector = new EffectCollector(this.$handler, continuation);
        effectCollector.L$0 = obj;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage message = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;
        EffectCollector effectCollector = new EffectCollector(this.$handler, continuation);
        effectCollector.L$0 = message;
        return effectCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.L$0).show(this.$handler);
        return UnitValue.INSTANCE;
    }
}
