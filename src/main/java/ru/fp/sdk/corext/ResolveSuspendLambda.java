/*
 * A coroutine body that passes its item list and key setting to the component factory held by the
 * session manager, and returns whatever buildItems produces. create and invoke copy the three
 * captured values into a fresh instance before running it.
 */
package ru.fp.sdk.corext;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ResolveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SessionManager4 registry;
    public final List items;
    public final KeySetting config;

    public ResolveSuspendLambda(SessionManager4 registry, List items, KeySetting config, Continuation suspendContinuation2) {
        super(2, suspendContinuation2);
        this.registry = registry;
        this.items = items;
        this.config = config;
    }

    @Override
    public final Continuation create(Object object, Continuation suspendContinuation2) {
        return new ResolveSuspendLambda(this.registry, this.items, this.config, suspendContinuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope goes only to create, which ignores it. invokeSuspend then runs with Unit as a
        // non-failure result.
        return ((ResolveSuspendLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The factory is read from registry.config when the body runs, not at construction. A
        // value of another type fails the cast with ClassCastException.
        return ((ComponentFactory2) this.registry.config.getValue()).buildItems(this.items, this.config);
    }
}
