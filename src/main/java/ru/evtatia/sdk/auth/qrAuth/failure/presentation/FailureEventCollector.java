package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Shows each collected AlertMessage through the navigator given at construction.
 */
public final class FailureEventCollector extends SuspendLambda2 implements Function2 {
    
    public Object event;
    
    public final ScreenStateHolder2 navigator;

    public FailureEventCollector(ScreenStateHolder2 navigator, Continuation2 continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Continuation2 create(Object event, Continuation2 continuation) {
        FailureEventCollector collector = new FailureEventCollector(navigator, continuation);
        collector.event = event;
        return collector;
    }

    /**
     * Builds a fresh collector per message, so invoke never writes this instance's event field.
     */
    @Override
    public final  Object invoke(Object obj, Object obj2) {
        AlertMessage message = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;
        FailureEventCollector collector = new FailureEventCollector(navigator, continuation);
        collector.event = message;
        return collector.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultData) {
        // Runs before the cast, so a failed result throws before anything is shown.
        ResultKt2.throwOnFailure(resultData);
        ((AlertMessage) event).show(navigator);
        return UnitValue.INSTANCE;
    }
}
