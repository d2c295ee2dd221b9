package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import ru.evtatia.sdk.two_fa.api.ProcessType;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;

import unnamed.Continuation2;
import unnamed.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import unnamed.MviViewModel;
import unnamed.ResultKt2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * One-shot effect that sends the screen analytics action for the registration process type.
 * AnalyticsEffectHandler logs it only if the state is still Init.
 */
public final class AnalyticsCoroutine extends SuspendLambda2 implements Function2 {
    public final MviViewModel $viewModel;

    public AnalyticsCoroutine(MviViewModel mviViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = mviViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AnalyticsCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) obj;
        Continuation2 continuation = (Continuation2) obj2;
        return new AnalyticsCoroutine(this.$viewModel, continuation).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before anything is sent.
        ResultKt2.throwOnFailure(obj);
        SmsConfirm.Action.SendAnalyticsForScreen screen = new SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION);
        this.$viewModel.actions.send(screen);
        return UnitValue.INSTANCE;
    }
}
