/*
 * Zero-argument callback that sends one of two fixed actions to the captured MviViewModel, chosen
 * by the int given at construction.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.finishing.failure.FailureSupportAction;
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DispatchActions implements Function0 {
    public final int switching_field;
    public final MviViewModel controller;

    public DispatchActions(MviViewModel mviViewModel, int i) {
        this.switching_field = i;
        this.controller = mviViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        MviViewModel mviViewModel = this.controller;
        switch (i) {
            // Only 0 selects FailureSupportAction; every other value, such as 1 or -1, falls to
            // the default and sends PasswordFinishAction.
            case 0:
                mviViewModel.sendAction(FailureSupportAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                mviViewModel.sendAction(PasswordFinishAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
