/*
 * Suspend lambda that shows each AlertMessage it receives on the stored AlertHostState. Both
 * create and invoke make a fresh handler bound to the same host and store the message in
 * collectedValue, so the original instance is never mutated per message. invoke then calls
 * invokeSuspend directly. invokeSuspend rethrows a failed result before calling show and then
 * returns Unit.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EsiaEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertHostState effectSource;
    public Object collectedValue;

    public EsiaEffectHandler(AlertHostState effectSource, Continuation completion) {
        super(2, completion);
        this.effectSource = effectSource;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EsiaEffectHandler handler = new EsiaEffectHandler(this.effectSource, completion);
        handler.collectedValue = value;
        return handler;
    }

    @Override
    public final Object invoke(Object messageArg, Object completionArg) {
        AlertMessage message = (AlertMessage) messageArg;
        Continuation completion = (Continuation) completionArg;
        EsiaEffectHandler handler = new EsiaEffectHandler(this.effectSource, completion);
        handler.collectedValue = message;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((AlertMessage) this.collectedValue).show(this.effectSource);
        return Unit.INSTANCE;
    }
}
