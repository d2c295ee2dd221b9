/*
 * Suspend block that takes each AlertMessage passed to it and shows it on the captured
 * AlertHostState. invoke builds a fresh instance holding the message and runs its body at once, so
 * runs never share the value field.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class EffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Message for this run, set by create or invoke before invokeSuspend reads it.
     */
    public Object value;
    public final AlertHostState target;

    public EffectCollector(AlertHostState target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EffectCollector effectCollector = new EffectCollector(target, continuation);
        effectCollector.value = obj;
        return effectCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;
        EffectCollector effectCollector = new EffectCollector(target, continuation);
        effectCollector.value = alertMessage;
        return effectCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure; invoke passes Unit, so this path does not
        // throw.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) value).show(target);
        return Unit.INSTANCE;
    }
}
