/*
 * Suspend lambda that shows each AlertMessage it receives on the captured AlertHostState. invoke
 * builds a fresh copy holding the message and runs it at once. create does the same for the
 * coroutine machinery. invokeSuspend rethrows a failed result before it shows anything.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function2;

public final class StateCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the message for this copy. It is set right after construction in both create and
     * invoke, and invokeSuspend reads it.
     */
    public Object value;
    public final AlertHostState stateFlow;

    public StateCollectorLambda(AlertHostState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollectorLambda copy = new StateCollectorLambda(stateFlow, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AlertMessage alert = (AlertMessage) o;
        Continuation continuation = (Continuation) o1;
        StateCollectorLambda copy = new StateCollectorLambda(stateFlow, continuation);
        copy.value = alert;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        ((AlertMessage) value).show(stateFlow);
        return Unit.INSTANCE;
    }
}
