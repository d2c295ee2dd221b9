/*
 * Coroutine body that reports a screen-analytics event. When it is launched in a CoroutineScope,
 * it builds SendAnalyticsForScreen from the route's process type. It then sends that action to the
 * MviViewModel store and completes with Unit.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.email.confirm.SendAnalyticsForScreen;
import ru.evtatia.sdk.auth.router.AuthRoute;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SendEmailConfirmEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthRoute.EmailConfirm $route;
    public final MviViewModel $store;

    public SendEmailConfirmEffect(MviViewModel mviViewModel, AuthRoute.EmailConfirm authRoute$EmailConfirm, Continuation continuation) {
        super(2, continuation);
        this.$store = mviViewModel;
        this.$route = authRoute$EmailConfirm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance tied to its own continuation, and the store and route
        // are shared.
        return new SendEmailConfirmEffect(this.$store, this.$route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEmailConfirmEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failure result, it is rethrown here. The body has no
        // suspension point, so it runs once from start to finish.
        ResultKt.throwOnFailure(obj);
        // The process type is read from the route when the coroutine runs, not when the coroutine
        // is built.
        SendAnalyticsForScreen action = new SendAnalyticsForScreen(this.$route.getProcessType());
        MviViewModel mviViewModel = this.$store;
        mviViewModel.sendAction(action);
        return Unit.INSTANCE;
    }
}
