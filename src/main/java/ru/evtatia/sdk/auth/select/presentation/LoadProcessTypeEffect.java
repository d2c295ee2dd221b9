/*
 * Coroutine body that runs once per launch and ends without suspending. invoke builds a new copy
 * bound to the given continuation and runs invokeSuspend on it, which sends a single action to the
 * store.
 */
package ru.evtatia.sdk.auth.select.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.select.ProcessTypeSelected;

import unnamed.MviViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine that posts one ProcessTypeSelected, carrying the route's process type, to the store's
 * action channel.
 */
public final class LoadProcessTypeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel $store;
    public final AuthRoute.SelectAccount $account;

    public LoadProcessTypeEffect(MviViewModel store, AuthRoute.SelectAccount account, Continuation continuation) {
        super(2, continuation);
        this.$store = store;
        this.$account = account;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy shares the same store and route but gets its own continuation; the value
        // argument is ignored.
        return new LoadProcessTypeEffect(this.$store, this.$account, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        return new LoadProcessTypeEffect(this.$store, this.$account, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it, so no action is sent in
        // that case.
        ResultKt.throwOnFailure(result);
        // The process type comes from the route captured at construction, so a different route
        // needs a new effect instance.
        ProcessTypeSelected action = new ProcessTypeSelected(this.$account.getProcessType());
        MviViewModel store = this.$store;
        store.getClass();
        store.sendAction(action);
        return Unit.INSTANCE;
    }
}
