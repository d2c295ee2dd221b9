/*
 * A suspending two-argument lambda that takes an AlertMessage and shows it on the AlertHostState
 * captured at construction. Each invoke call builds a fresh instance bound to the given
 * continuation, stores the message in it and runs its body at once. The captured effect is shared
 * by every run, while each message belongs to one run only.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set on the fresh instance by create or invoke before invokeSuspend runs, so invokeSuspend
     * can cast it to AlertMessage.
     */
    public Object message;
    public final AlertHostState effect;

    public ActionCollector(AlertHostState effect, Continuation continuation) {
        super(2, continuation);
        this.effect = effect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActionCollector collector = new ActionCollector(this.effect, continuation);
        collector.message = value;
        return collector;
    }

    @Override
    public final Object invoke(Object messageObject, Object continuationObject) {
        AlertMessage alertMessage = (AlertMessage) messageObject;
        Continuation continuation = (Continuation) continuationObject;
        ActionCollector collector = new ActionCollector(this.effect, continuation);
        collector.message = alertMessage;
        // Runs the body straight away with Unit as the resume value.
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // A failed resume result is rethrown here, before the message is shown.
        ResultKt.throwOnFailure(res);
        ((AlertMessage) message).show(this.effect);
        return Unit.INSTANCE;
    }
}
