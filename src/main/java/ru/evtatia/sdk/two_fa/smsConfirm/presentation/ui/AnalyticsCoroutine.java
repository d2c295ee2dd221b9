/*
 * Suspend block that sends one SendAnalyticsForScreen action for the registration process to the
 * held MviViewModel and then finishes. AnalyticsEffectHandler turns that action into a
 * RegistrationEnterSmsCode event, but only while the state is Init.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MviViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class AnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MviViewModel $viewModel;

    public AnalyticsCoroutine(MviViewModel mviViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = mviViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance and runs it at once, so repeated launches share no
        // state.
        return new AnalyticsCoroutine(this.$viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any action is sent.
        ResultKt.throwOnFailure(obj);
        SmsConfirm.Action.SendAnalyticsForScreen screen = new SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        this.$viewModel.sendAction(screen);
        return Unit.INSTANCE;
    }
}
