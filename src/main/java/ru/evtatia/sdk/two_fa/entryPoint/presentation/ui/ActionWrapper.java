/*
 * Wraps a Function0 so that calling it runs the action, discards whatever the action returns and
 * yields Unit.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionWrapper implements Function0<Unit> {

    public final Function0 action;

    public ActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
