package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Coroutine body that sends the screen-analytics action, always tagged REGISTRATION.
 */
public final class SendScreenAnalyticsAction extends SuspendLambda2 implements Function2 {
    public final MviViewModel viewModel;

    public SendScreenAnalyticsAction(MviViewModel mviViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SendScreenAnalyticsAction(this.viewModel, continuation2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance bound to the given continuation, so runs share no
        // coroutine state.
        return new SendScreenAnalyticsAction(this.viewModel, (Continuation2) obj2).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any action is sent.
        ResultKt2.throwOnFailure(obj);
        // The analytics adapter logs this action only while the state is Init.
        EmailConfirm.Action.SendAnalyticsForScreen sendAnalyticsForScreen = new EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        MviViewModel mviViewModel = this.viewModel;
        mviViewModel.actions.send(sendAnalyticsForScreen);
        return UnitValue.instance;
    }
}
