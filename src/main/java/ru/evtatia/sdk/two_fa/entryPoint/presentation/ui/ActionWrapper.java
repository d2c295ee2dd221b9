package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import kotlin.jvm.functions.Function0;

import unnamed.UnitValue;

public final class ActionWrapper implements Function0<UnitValue> {

    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public UnitValue invoke() {
        // Runs the wrapped action, discards its result and always returns Unit.
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
