/*
 * Suspend lambda that shows each collected AlertMessage on one fixed AlertHostState. Each invoke
 * builds a fresh instance bound to the caller's continuation, stores the item in value and runs
 * invokeSuspend at once, which calls show and finishes without suspending.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The item for this run. create or invoke sets it before invokeSuspend reads it, and it must
     * be an AlertMessage.
     */
    public Object value;
    public final AlertHostState effect;

    public EffectCollector(AlertHostState effect, Continuation continuation) {
        super(2, continuation);
        this.effect = effect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(this.effect, continuation);
        effectCollector.value = value;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object item, Object continuationArg) {
        AlertMessage alertMessage = (AlertMessage) item;
        Continuation continuation = (Continuation) continuationArg;
        EffectCollector effectCollector = new EffectCollector(this.effect, continuation);
        effectCollector.value = alertMessage;
        return effectCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any alert is shown.
        ResultKt.throwOnFailure(result);
        ((AlertMessage) this.value).show(this.effect);
        return Unit.INSTANCE;
    }
}
