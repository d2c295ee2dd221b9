package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

public final class EsiaEffectHandler extends SuspendLambda2 implements Function2 {
    public final ScreenStateHolder2 effectSource;
    public Object collectedValue;

    public EsiaEffectHandler(ScreenStateHolder2 effectSource, Continuation2 completion) {
        // The arity 2 matches invoke's message and completion arguments.
        super(2, completion);
        this.effectSource = effectSource;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        EsiaEffectHandler handler = new EsiaEffectHandler(this.effectSource, completion);
        handler.collectedValue = value;
        return handler;
    }

    @Override
    public final Object invoke(Object messageArg, Object completionArg) {
        AlertMessage message = (AlertMessage) messageArg;
        Continuation2 completion = (Continuation2) completionArg;
        EsiaEffectHandler handler = new EsiaEffectHandler(this.effectSource, completion);
        handler.collectedValue = message;
        return handler.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the message is touched.
        ResultKt2.throwOnFailure(result);
        ((AlertMessage) this.collectedValue).apply(this.effectSource);
        return UnitValue.INSTANCE;
    }
}
