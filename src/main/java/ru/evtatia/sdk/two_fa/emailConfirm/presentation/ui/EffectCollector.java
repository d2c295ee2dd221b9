package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Handles one AlertMessage from the effect stream by showing it on effectChannel.
 */
public final class EffectCollector extends SuspendLambda2 implements Function2 {
    public Object flowValue;
    public final ScreenStateHolder2 effectChannel;

    public EffectCollector(ScreenStateHolder2 effectChannel, Continuation2 continuation) {
        super(2, continuation);
        this.effectChannel = effectChannel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        EffectCollector effectCollector = new EffectCollector(effectChannel, continuation);
        // The emitted value is kept in flowValue because invokeSuspend reads it from the instance,
        // not from its argument.
        effectCollector.flowValue = obj;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;

        // Each call uses a fresh instance, so concurrent emissions do not share flowValue.
        EffectCollector effectCollector = new EffectCollector(effectChannel, continuation);
        effectCollector.flowValue = alertMessage;
        return effectCollector.invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before any message is shown.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) flowValue).show(effectChannel);
        return UnitValue.instance;
    }
}
