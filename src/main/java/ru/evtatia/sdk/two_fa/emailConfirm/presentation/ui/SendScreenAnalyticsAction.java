/*
 * Suspend block that asks the view model to send screen analytics for the registration process.
 * invoke ignores its first argument, builds a fresh instance bound to the given continuation and
 * runs its body at once with Unit. The body sends SendAnalyticsForScreen(REGISTRATION) and
 * finishes without suspending; EmailConfirmAnalyticsAdapter logs the matching event only while the
 * state is Init.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;

import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SendScreenAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel viewModel;

    public SendScreenAnalyticsAction(MviViewModel mviViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendScreenAnalyticsAction(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new SendScreenAnalyticsAction(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure, so no action is sent in that case.
        ResultKt.throwOnFailure(obj);
        EmailConfirm.Action.SendAnalyticsForScreen sendAnalyticsForScreen = new EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        MviViewModel mviViewModel = this.viewModel;
        mviViewModel.sendAction(sendAnalyticsForScreen);
        return Unit.INSTANCE;
    }
}
