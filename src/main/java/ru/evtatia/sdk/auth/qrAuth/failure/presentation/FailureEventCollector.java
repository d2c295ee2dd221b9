/*
 * Suspend handler that shows each incoming AlertMessage on the captured AlertHostState. invoke
 * builds a fresh instance per message and runs it straight away, so the message never passes
 * through a shared field.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FailureEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public Object event;
    
    public final AlertHostState navigator;

    public FailureEventCollector(AlertHostState navigator, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        FailureEventCollector collector = new FailureEventCollector(navigator, continuation);
        collector.event = event;
        return collector;
    }

    @Override
    public final  Object invoke(Object obj, Object obj2) {
        AlertMessage message = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;
        // Each message gets its own instance, so a second message cannot replace one still being
        // handled.
        FailureEventCollector collector = new FailureEventCollector(navigator, continuation);
        collector.event = message;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        // A failed Result is rethrown before the message is shown. On success the stored message
        // shows itself through navigator, and Unit is returned.
        ResultKt.throwOnFailure(resultData);
        ((AlertMessage) event).show(navigator);
        return Unit.INSTANCE;
    }
}
