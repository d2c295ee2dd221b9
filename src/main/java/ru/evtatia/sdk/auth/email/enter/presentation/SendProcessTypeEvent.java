package ru.evtatia.sdk.auth.email.enter.presentation;

import ru.evtatia.sdk.auth.email.enter.ProcessTypeSelected;
import ru.evtatia.sdk.auth.router.AuthRoute$EmailEnter;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body for the start effect in EmailEnterScreen. It sends ProcessTypeSelected with the
 * route's process type to the view model's actions.
 */
public final class SendProcessTypeEvent extends SuspendLambda2 implements Function2 {
    public final MviViewModel viewModel;
    public final AuthRoute$EmailEnter route;

    public SendProcessTypeEvent(MviViewModel viewModel, AuthRoute$EmailEnter route, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SendProcessTypeEvent(this.viewModel, this.route, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is ignored. Each call runs a fresh instance bound to the continuation passed as
        // obj2.
        return new SendProcessTypeEvent(this.viewModel, this.route, (Continuation2) obj2).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value stops the run here, before any event is sent.
        ResultKt2.throwOnFailure(obj);
        ProcessTypeSelected event = new ProcessTypeSelected(this.route.getProcessType());
        MviViewModel viewModel = this.viewModel;
        viewModel.getClass();
        viewModel.actions.send(event);
        return UnitValue.instance;
    }
}
