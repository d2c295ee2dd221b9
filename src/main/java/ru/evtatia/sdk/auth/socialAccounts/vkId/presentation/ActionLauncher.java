/*
 * Coroutine body that shows an AlertMessage on a captured AlertHostState. invoke builds a fresh
 * copy through create, which stores the incoming message in value, and then runs invokeSuspend
 * once with Unit. invokeSuspend never suspends, so each call finishes synchronously and returns
 * Unit.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public ActionLauncher(AlertHostState store, Continuation completion) {
        // Arity 2 matches Function2: the message and the continuation.
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionLauncher c = new ActionLauncher(store, completion);
        c.value = value;
        return c;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ActionLauncher) create((AlertMessage) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object message = this.value;
        ((AlertMessage) message).show(store);
        return Unit.INSTANCE;
    }

    /**
     * Only create sets this field, so each launched copy holds its own message.
     */
    public Object value;
    public final AlertHostState store;
}
