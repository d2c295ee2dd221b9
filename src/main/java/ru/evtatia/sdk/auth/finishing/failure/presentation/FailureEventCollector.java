/*
 * Suspend lambda that takes each emitted AlertMessage and shows it on the captured AlertHostState.
 * Each call builds a fresh instance that holds the message in value and runs its body at once. The
 * body never suspends, so it returns Unit synchronously.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FailureEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final AlertHostState source;

    public FailureEventCollector(AlertHostState screenStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.source = screenStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create mirrors invoke: the copy shares source and receives the argument in value, which
        // invokeSuspend reads later.
        FailureEventCollector failureEventCollector = new FailureEventCollector(this.source, continuation);
        failureEventCollector.value = obj;
        return failureEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;
        FailureEventCollector failureEventCollector = new FailureEventCollector(this.source, continuation);
        failureEventCollector.value = alertMessage;
        return failureEventCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the message is shown.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.value).show(this.source);
        return Unit.INSTANCE;
    }
}
