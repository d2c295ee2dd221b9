/*
 * Suspend block used to consume alert effects. Each AlertMessage gets its own instance, which
 * calls deliverTo on the held AlertHostState and returns Unit without suspending.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import unnamed.AlertMessage;
import unnamed.AlertHostState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Delivers the AlertMessage it is invoked with to the held AlertHostState.
 */
public final class ObserveEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertHostState $viewModel;
    /**
     * Message for this run. create and invoke set it before invokeSuspend reads it, so an instance
     * built only through the constructor has nothing to deliver.
     */
    public Object value;

    public ObserveEffectCoroutine(AlertHostState screenStateHolder2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = screenStateHolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveEffectCoroutine observeEffectCoroutine = new ObserveEffectCoroutine(this.$viewModel, continuation);
        // The incoming element is stored on the new instance, not on the one create is called on.
        observeEffectCoroutine.value = obj;
        return observeEffectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlertMessage alertMessage = (AlertMessage) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per message keeps exactly one message per run and leaves the invoked
        // object unchanged.
        ObserveEffectCoroutine observeEffectCoroutine = new ObserveEffectCoroutine(this.$viewModel, continuation);
        observeEffectCoroutine.value = alertMessage;
        return observeEffectCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before anything is delivered.
        ResultKt.throwOnFailure(obj);
        ((AlertMessage) this.value).deliverTo(this.$viewModel);
        return Unit.INSTANCE;
    }
}
