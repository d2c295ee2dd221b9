/*
 * Coroutine body that, when run, has the view model send the analytics action for the route's
 * process type. create and invoke each build a fresh instance bound to the same model and route;
 * invoke then runs it immediately with Unit as input.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.router.PasswordCreate;

import unnamed.MviViewModel;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProcessTypeEventSender extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MviViewModel model;
    public final PasswordCreate route;

    public ProcessTypeEventSender(MviViewModel model, PasswordCreate route, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.route = route;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProcessTypeEventSender(model, route, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return new ProcessTypeEventSender(model, route, (Continuation) value1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume result is rethrown here, before any action is sent.
        ResultKt.throwOnFailure(value);
        model.sendAction(new ru.evtatia.sdk.auth.password.create.SendAnalyticsForScreen(route.getProcessType()));
        return Unit.INSTANCE;
    }

}
