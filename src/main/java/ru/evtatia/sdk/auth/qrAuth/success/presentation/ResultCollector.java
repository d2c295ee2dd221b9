/*
 * Suspend block run for each collected AlertMessage, which it shows on the alert host captured at
 * construction. Invoke always goes through create, so each message gets its own copy of the block
 * with the message stored in scope. invokeSuspend then reads that copy, and the block finishes in
 * one step without suspending.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertHostState target;
    /**
     * Holds the message given to create. It stays null on the instance built only by the
     * constructor.
     */
    public Object scope;

    public ResultCollector(AlertHostState screenStateHolder2, Continuation continuation2){
        super(2, continuation2);
        this.target = screenStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Uses a fresh instance rather than this one, so two messages handled back to back never
        // overwrite each other's scope.
        ResultCollector resultcollector = new ResultCollector(this.target, continuation2);
        resultcollector.scope = obj;
        return resultcollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultCollector) create((AlertMessage) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value holds a failure, before the message is touched.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.scope).show(this.target);
        return Unit.INSTANCE;
    }
}
