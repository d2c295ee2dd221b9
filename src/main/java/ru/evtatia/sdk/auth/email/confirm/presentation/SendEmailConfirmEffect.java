package ru.evtatia.sdk.auth.email.confirm.presentation;

import ru.evtatia.sdk.auth.email.confirm.SendAnalyticsForScreen;
import ru.evtatia.sdk.auth.router.AuthRoute$EmailConfirm;

import unnamed.Continuation2;
import unnamed.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

public final class SendEmailConfirmEffect extends SuspendLambda2 implements Function2 {
    public final AuthRoute$EmailConfirm $route;
    public final MviViewModel $store;

    public SendEmailConfirmEffect(MviViewModel mviViewModel, AuthRoute$EmailConfirm authRoute$EmailConfirm, Continuation2 continuation) {
        super(2, continuation);
        this.$store = mviViewModel;
        this.$route = authRoute$EmailConfirm;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the new continuation, carrying over the same
        // store and route.
        return new SendEmailConfirmEffect(this.$store, this.$route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEmailConfirmEffect) create((CoroutineScopeHolder) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no action is sent.
        ResultKt2.throwOnFailure(obj);
        SendAnalyticsForScreen action = new SendAnalyticsForScreen(this.$route.getProcessType());
        MviViewModel mviViewModel = this.$store;
        // One SendAnalyticsForScreen action per run, carrying the route's process type.
        mviViewModel.actions.sendAction(action);
        return UnitValue.instance;
    }
}
