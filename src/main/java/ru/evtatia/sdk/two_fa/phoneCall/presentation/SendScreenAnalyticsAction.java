package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import unnamed.Continuation2;
import unnamed.CoroutineScopeHolder;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

// Sends the screen analytics action to the view model.
public final class SendScreenAnalyticsAction extends SuspendLambda2 implements Function2 {
    public final MviViewModel viewModel;
    public SendScreenAnalyticsAction(MviViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @java.lang.Override()
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each call gets its own instance so every run has a separate completion.
        return new SendScreenAnalyticsAction(viewModel, completion);
    }
    @java.lang.Override()
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) scope;
        Continuation2 completion = (Continuation2) continuation;
        // Starts directly with Unit as the resume value.
        return new SendScreenAnalyticsAction(viewModel, completion).invokeSuspend(UnitValue.instance);
    }
    @java.lang.Override()
    public final Object invokeSuspend(Object $result) {
        // A failed resume value is rethrown here before the action is sent.
        ResultKt2.throwOnFailure($result);
        // The process type is always REGISTRATION, whatever session type the screen got.
        PhoneCall.Action.SendAnalyticsForScreen event = new PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        viewModel.actions.offer(event);
        return UnitValue.instance;
    }
}
