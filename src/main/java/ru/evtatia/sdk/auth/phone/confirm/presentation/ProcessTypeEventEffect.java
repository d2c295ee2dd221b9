package ru.evtatia.sdk.auth.phone.confirm.presentation;

import ru.evtatia.sdk.auth.router.AuthRoute$PhoneConfirm;

import ru.evtatia.sdk.auth.phone.confirm.ProcessTypeEvent;

import unnamed.Continuation2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class ProcessTypeEventEffect extends SuspendLambda2 implements Function2 {
    public final MviViewModel viewModel;
    public final AuthRoute$PhoneConfirm route;

    public ProcessTypeEventEffect(MviViewModel viewModel, AuthRoute$PhoneConfirm route, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.route = route;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ProcessTypeEventEffect(this.viewModel, this.route, continuation);
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        Continuation2 continuation = (Continuation2) continuationObject;
        return new ProcessTypeEventEffect(this.viewModel, this.route, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    /**
     * Runs once per launch of the effect. It posts a ProcessTypeEvent with the route's process
     * type so the view model learns which flow the screen serves.
     */
    @Override
    public final Object invokeSuspend(Object res) {
        // If the resumed result holds a failure, it is rethrown here before any event is posted.
        ResultKt2.throwOnFailure(res);
        ProcessTypeEvent event = new ProcessTypeEvent(this.route.getProcessType());
        this.viewModel.actions.post(event);
        return UnitValue.INSTANCE;
    }
}
