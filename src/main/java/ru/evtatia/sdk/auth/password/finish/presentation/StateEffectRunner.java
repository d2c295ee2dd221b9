/*
 * Coroutine body that shows each AlertMessage it receives on the captured AlertHostState.
 */
package ru.evtatia.sdk.auth.password.finish.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Shows the received {@link AlertMessage} using the screen state holder.
 *
 * @param state The holder for the screen state.
 */
public final class StateEffectRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AlertHostState state;

    public StateEffectRunner(AlertHostState screenStateHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.state = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation continuation2 = (Continuation) obj2;
        StateEffectRunner f1 = new StateEffectRunner(this.state, continuation2);
        // Each call works on a fresh instance whose scope field holds the message, so this
        // instance's own scope is left untouched.
        f1.scope = alertMessage;
        return f1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StateEffectRunner f1 = new StateEffectRunner(this.state, continuation2);
        f1.scope = obj;
        return f1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failure. Otherwise the message that
        // invoke or create stored in scope is shown.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.scope).show(this.state);
        return Unit.INSTANCE;
    }
}
