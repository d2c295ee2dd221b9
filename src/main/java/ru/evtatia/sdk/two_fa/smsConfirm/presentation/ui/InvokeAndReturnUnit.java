package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeAndReturnUnit implements Function0 {
    public final Function0 $action;

    public InvokeAndReturnUnit(Function0 function0) {
        this.$action = function0;
    }

    /**
     * Runs the action, discards its result and always answers Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
