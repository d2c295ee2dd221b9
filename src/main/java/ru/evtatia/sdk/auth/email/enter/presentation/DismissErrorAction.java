/*
 * Callback that sends the shared ClearErrorAction instance to the view model; EmailEnterScreen
 * gives it to the process bottom sheet as its error-dismiss handler.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.email.enter.ClearErrorAction;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DismissErrorAction implements Function0 {
    public final MviViewModel viewModel;

    public DismissErrorAction(MviViewModel mviViewModel) {
        this.viewModel = mviViewModel;
    }

    @Override
    public final Object invoke() {
        MviViewModel mviViewModel = this.viewModel;
        mviViewModel.sendAction(ClearErrorAction.instance);
        return Unit.INSTANCE;
    }
}
