/*
 * Bundles a view model and a shared loading flag into a no-argument callback. Invoking it clears
 * the flag and then sends PhoneEnterBackAction to the view model.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBackAction;

import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class DismissLoadingAction implements Function0<Unit> {
    public final MviViewModel viewModel;
    public final MutableState loadingState;

    public DismissLoadingAction(MviViewModel viewModel, MutableState loadingState) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Unit invoke() {
        loadingState.setValue(Boolean.FALSE);
        // The shared singleton is sent, so every invocation dispatches the same object.
        viewModel.sendAction(PhoneEnterBackAction.instance);
        return Unit.INSTANCE;
    }
}
