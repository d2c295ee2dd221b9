/*
 * Suspend lambda that reports the route's process type to the view model as a ProcessTypeLoaded
 * action. The reducer logs RegistrationAcceptTerms for it when the type is ENROLLMENT and the
 * state is the terms screen state.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.acceptTerms.ProcessTypeLoaded;
import ru.evtatia.sdk.auth.router.AcceptTerms;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadProcessEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MviViewModel featureHolder;
    public final AcceptTerms route;

    public LoadProcessEffect(MviViewModel mviViewModel, AcceptTerms route, Continuation continuation) {
        super(2, continuation);
        this.featureHolder = mviViewModel;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadProcessEffect(this.featureHolder, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; a fresh instance is run directly with Unit as its resume
        // value.
        return new LoadProcessEffect(this.featureHolder, this.route, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value is a failure, so no action is offered in
        // that case.
        ResultKt.throwOnFailure(obj);
        AcceptTerms acceptTermsRoute = this.route;
        ProcessTypeLoaded processTypeLoaded = new ProcessTypeLoaded(acceptTermsRoute.getProcessType());
        this.featureHolder.actions.offer(processTypeLoaded);
        return Unit.INSTANCE;
    }
}
