/*
 * Coroutine body that shows each incoming AlertMessage on a captured AlertHostState. invoke builds
 * a fresh instance through create, which stores the message in event before invokeSuspend reads
 * it, so each call works on its own message.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertHostState $effectScope;
    /**
     * Set only by create; invokeSuspend casts it to AlertMessage, so any other type fails with
     * ClassCastException.
     */
    public Object event;

    public EffectHandler(AlertHostState effectScope, Continuation continuation) {
        super(2, continuation);
        this.$effectScope = effectScope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EffectHandler effectHandler = new EffectHandler(this.$effectScope, continuation);
        effectHandler.event = value;
        return effectHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((EffectHandler) create((AlertMessage) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((AlertMessage) this.event).show(this.$effectScope);
        return Unit.INSTANCE;
    }
}
