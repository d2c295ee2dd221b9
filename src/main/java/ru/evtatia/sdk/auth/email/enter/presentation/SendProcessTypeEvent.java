/*
 * Coroutine body for the screen's start effect. It sends one ProcessTypeSelected action with the
 * route's process type, the same action AnalyticsEventListener sends, and finishes without
 * suspending.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.email.enter.ProcessTypeSelected;
import ru.evtatia.sdk.auth.router.EmailEnter;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SendProcessTypeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel viewModel;
    public final EmailEnter route;

    public SendProcessTypeEvent(MviViewModel viewModel, EmailEnter route, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the new continuation, sharing only the view
        // model and the route.
        return new SendProcessTypeEvent(this.viewModel, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh instance bound to the given continuation and runs its body at once with
        // Unit; the first argument is ignored.
        return new SendProcessTypeEvent(this.viewModel, this.route, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before any action is sent.
        ResultKt.throwOnFailure(obj);
        ProcessTypeSelected event = new ProcessTypeSelected(this.route.getProcessType());
        MviViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.sendAction(event);
        return Unit.INSTANCE;
    }
}
