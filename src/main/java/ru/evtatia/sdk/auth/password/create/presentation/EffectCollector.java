/*
 * Shows each AlertMessage it receives on a ScreenStateHolder, acting as a suspend block of arity
 * 2. Both create and invoke build a fresh collector bound to the same holder and store the message
 * in it, so one instance never carries two messages. invoke then runs invokeSuspend at once with
 * Unit as the result.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import unnamed.AlertMessage;
import unnamed.CoroutineContinuation;
import unnamed.ResultChecks;
import unnamed.ScreenStateHolder;
import unnamed.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EffectCollector extends SuspendBlock implements Function2 {
    /**
     * Set by create or invoke before invokeSuspend runs, and it must be an AlertMessage.
     */
    public Object message;
    public final ScreenStateHolder holder;

    public EffectCollector(ScreenStateHolder screenStateHolder, CoroutineContinuation continuation) {
        super(2, continuation);
        this.holder = screenStateHolder;
    }

    @Override
    public final CoroutineContinuation create(Object message, CoroutineContinuation continuation) {
        EffectCollector collector = new EffectCollector(holder, continuation);
        collector.message = message;
        return collector;
    }

    @Override
    public final Object invoke(Object messageValue, Object continuationValue) {
        AlertMessage alertMessage = (AlertMessage) messageValue;
        CoroutineContinuation continuation = (CoroutineContinuation) continuationValue;
        EffectCollector collector = new EffectCollector(holder, continuation);
        collector.message = alertMessage;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before anything is shown.
        ResultChecks.throwOnFailure(result);
        ((AlertMessage) message).show(holder);
        return Unit.INSTANCE;
    }
}
