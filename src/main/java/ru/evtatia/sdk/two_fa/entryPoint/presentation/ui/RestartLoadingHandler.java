/*
 * Retry callback that sends RestartLoadingContext to the view model. That is the action the
 * reducer's InitialError branch handles by rebuilding Init with the same process id.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class RestartLoadingHandler implements Function0<Unit> {

    public final MviViewModel viewModel;

    public RestartLoadingHandler(MviViewModel mviViewModel) {
        this.viewModel = mviViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.sendAction(EntryPoint.Action.RestartLoadingContext.INSTANCE);
        return Unit.INSTANCE;
    }
}
