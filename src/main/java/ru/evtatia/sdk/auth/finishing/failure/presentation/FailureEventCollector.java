package ru.evtatia.sdk.auth.finishing.failure.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Suspend lambda that shows each received AlertMessage on source.
 */
public final class FailureEventCollector extends SuspendLambda2 implements Function2 {
    public Object value;
    public final ScreenStateHolder2 source;

    public FailureEventCollector(ScreenStateHolder2 screenStateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.source = screenStateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FailureEventCollector failureEventCollector = new FailureEventCollector(this.source, continuation);
        // The emitted message is stored here so that invokeSuspend can read it.
        failureEventCollector.value = obj;
        return failureEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // Each call builds a new instance rather than reusing this one, so separate emissions
        // never share value.
        FailureEventCollector failureEventCollector = new FailureEventCollector(this.source, continuation);
        failureEventCollector.value = alertMessage;
        return failureEventCollector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any message is shown.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.value).show(this.source);
        return UnitValue.INSTANCE;
    }
}
