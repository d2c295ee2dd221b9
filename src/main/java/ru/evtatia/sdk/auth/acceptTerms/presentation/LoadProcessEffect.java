package ru.evtatia.sdk.auth.acceptTerms.presentation;

import ru.evtatia.sdk.auth.acceptTerms.ProcessTypeLoaded;
import ru.evtatia.sdk.auth.router.AuthRoute$AcceptTerms;

import unnamed.Continuation2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Posts ProcessTypeLoaded, built from the route's process type, to the view model's action
 * channel.
 */
public final class LoadProcessEffect extends SuspendLambda2 implements Function2 {

    public final MviViewModel featureHolder;
    public final AuthRoute$AcceptTerms route;

    public LoadProcessEffect(MviViewModel mviViewModel, AuthRoute$AcceptTerms route, Continuation2 continuation) {
        super(2, continuation);
        this.featureHolder = mviViewModel;
        this.route = route;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadProcessEffect(this.featureHolder, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so separate launches never share this lambda's
        // state.
        return new LoadProcessEffect(this.featureHolder, this.route, (Continuation2) obj2).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any action is posted.
        ResultKt2.throwOnFailure(obj);
        AuthRoute$AcceptTerms acceptTermsRoute = this.route;
        ProcessTypeLoaded processTypeLoaded = new ProcessTypeLoaded(acceptTermsRoute.getProcessType());
        // offer does not suspend, and its boolean result is not checked here.
        this.featureHolder.actions.offer(processTypeLoaded);
        return UnitValue.instance;
    }
}
