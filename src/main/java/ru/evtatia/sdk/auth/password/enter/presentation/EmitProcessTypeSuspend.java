package ru.evtatia.sdk.auth.password.enter.presentation;

import ru.evtatia.sdk.auth.password.enter.ProcessTypeSelected;
import ru.evtatia.sdk.auth.router.AuthRoute$PasswordEnter;

import unnamed.Continuation2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Suspend block that sends ProcessTypeSelected, built from the route's process type, to the store.
 */
public final class EmitProcessTypeSuspend extends SuspendLambda2 implements Function2 {
    public final MviViewModel $store;
    public final AuthRoute$PasswordEnter $route;

    public EmitProcessTypeSuspend(MviViewModel $store, AuthRoute$PasswordEnter $route, Continuation2 completion) {
        // 2 is the arity, because invoke receives a value and a continuation.
        super(2, completion);
        this.$store = $store;
        this.$route = $route;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each run gets a fresh instance bound to the new completion, reusing the same store and
        // route.
        return new EmitProcessTypeSuspend(this.$store, this.$route, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is ignored, because the block needs no input value.
        Continuation2 completion = (Continuation2) p2;
        return new EmitProcessTypeSuspend(this.$store, this.$route, completion).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before any action is sent.
        ResultKt2.throwOnFailure($result);
        ProcessTypeSelected action = new ProcessTypeSelected(this.$route.getProcessType());
        MviViewModel store = this.$store;
        store.actions.send(action);
        return UnitValue.INSTANCE;
    }
}
