/*
 * Suspend lambda that receives AlertMessage values: each value gets a fresh instance that holds
 * it, and that instance shows the message through the captured AlertHostState.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value this instance was made for. Either create or invoke sets it before invokeSuspend
     * reads and casts it to AlertMessage.
     */
    public Object flowValue;
    public final AlertHostState effectChannel;

    public EffectCollector(AlertHostState effectChannel, Continuation continuation) {
        super(2, continuation);
        this.effectChannel = effectChannel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(effectChannel, continuation);
        effectCollector.flowValue = obj;
        return effectCollector;
    }

    /**
     * Builds a copy bound to the message and the continuation, then calls invokeSuspend directly
     * and returns its Unit result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;

        EffectCollector effectCollector = new EffectCollector(effectChannel, continuation);
        effectCollector.flowValue = alertMessage;
        return effectCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result. When the call comes from invoke, the
        // value is Unit.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) flowValue).show(effectChannel);
        return Unit.INSTANCE;
    }
}
