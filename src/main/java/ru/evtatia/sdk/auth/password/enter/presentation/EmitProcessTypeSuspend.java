/*
 * Suspend block that reports the route's process type to the store as a ProcessTypeSelected
 * action. create and invoke each build a fresh instance bound to the new continuation.
 * invokeSuspend then does all the work in one pass without suspending.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.password.enter.ProcessTypeSelected;
import ru.evtatia.sdk.auth.router.PasswordEnter;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EmitProcessTypeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel $store;
    public final PasswordEnter $route;

    public EmitProcessTypeSuspend(MviViewModel $store, PasswordEnter $route, Continuation completion) {
        super(2, completion);
        this.$store = $store;
        this.$route = $route;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmitProcessTypeSuspend(this.$store, this.$route, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        // The first argument is ignored; only the continuation is used.
        return new EmitProcessTypeSuspend(this.$store, this.$route, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result is a failure, before any action is sent.
        ResultKt.throwOnFailure($result);
        // getProcessType is read when the block runs, not when it is created.
        ProcessTypeSelected action = new ProcessTypeSelected(this.$route.getProcessType());
        MviViewModel store = this.$store;
        store.sendAction(action);
        return Unit.INSTANCE;
    }
}
