/*
 * Suspend block run from the phone-call screen that posts the screen analytics action, for the
 * registration process, to the view model.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Sends the screen analytics action to the view model.
public final class SendScreenAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel viewModel;
    public SendScreenAnalyticsAction(MviViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
    @java.lang.Override()
    public final Continuation create(Object value, Continuation completion) {
        return new SendScreenAnalyticsAction(viewModel, completion);
    }
    @java.lang.Override()
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Each invocation uses a fresh instance bound to the new completion and runs straight
        // through without suspending, returning Unit.
        return new SendScreenAnalyticsAction(viewModel, completion).invokeSuspend(Unit.INSTANCE);
    }
    @java.lang.Override()
    public final Object invokeSuspend(Object $result) {
        // If the result passed in is a failure, it is rethrown here before any action is sent.
        ResultKt.throwOnFailure($result);
        PhoneCall.Action.SendAnalyticsForScreen event = new PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        // offer does not suspend, and its boolean result is not checked. AnalyticsActionLogger
        // logs the event only if the flow is still in Init when the action is handled.
        viewModel.actions.offer(event);
        return Unit.INSTANCE;
    }
}
