/*
 * Coroutine body that shows each incoming AlertMessage on the stored AlertHostState. invoke builds
 * a fresh instance bound to the given continuation, stores the message in L$0 and runs
 * invokeSuspend at once. invokeSuspend rethrows a failed result first, then calls show with the
 * handler.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument set by create or invoke; it must be filled before invokeSuspend runs,
     * because invokeSuspend casts it straight to AlertMessage.
     */
    public Object L$0;
    public final AlertHostState $handler;

    public EffectCollector(AlertHostState screenStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.$handler = screenStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(this.$handler, continuation);
        effectCollector.L$0 = obj;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage message = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;
        EffectCollector effectCollector = new EffectCollector(this.$handler, continuation);
        effectCollector.L$0 = message;
        return effectCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.L$0).show(this.$handler);
        return Unit.INSTANCE;
    }
}
