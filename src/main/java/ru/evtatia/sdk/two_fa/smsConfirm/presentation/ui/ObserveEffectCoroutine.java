package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import unnamed.AlertMessage;
import unnamed.Continuation2;
import kotlin.jvm.functions.Function2;
import unnamed.ResultKt2;
import unnamed.ScreenStateHolder2;
import unnamed.SuspendLambda2;
import unnamed.UnitValue;

/**
 * Delivers the AlertMessage it is invoked with to the held ScreenStateHolder2.
 */
public final class ObserveEffectCoroutine extends SuspendLambda2 implements Function2 {
    public final ScreenStateHolder2 $viewModel;
    public Object value;

    public ObserveEffectCoroutine(ScreenStateHolder2 screenStateHolder2, Continuation2 continuation) {
        super(2, continuation);
        this.$viewModel = screenStateHolder2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ObserveEffectCoroutine observeEffectCoroutine = new ObserveEffectCoroutine(this.$viewModel, continuation);
        // value must be an AlertMessage; invokeSuspend casts it and throws ClassCastException
        // otherwise.
        observeEffectCoroutine.value = obj;
        return observeEffectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation2 continuation = (Continuation2) obj2;
        ObserveEffectCoroutine observeEffectCoroutine = new ObserveEffectCoroutine(this.$viewModel, continuation);
        observeEffectCoroutine.value = alertMessage;
        return observeEffectCoroutine.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption rethrows here before anything is delivered.
        ResultKt2.throwOnFailure(obj);
        ((AlertMessage) this.value).deliverTo(this.$viewModel);
        return UnitValue.INSTANCE;
    }
}
