/*
 * A zero-argument function reference that, when invoked, sends HelpClickEvent to a captured view
 * model.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.confirmationHelp.HelpClickEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class HelpClickHandler extends FunctionReferenceImpl implements Function0 {
    public final MviViewModel viewModel;

    public HelpClickHandler(MviViewModel mviViewModel) {
        // The class, name and signature passed here are only reference metadata. invoke does not
        // use them, and the call goes straight to the stored view model.
        super(0, Intrinsics.Kotlin.class, "onHelpClick",
                "ConfirmationHelpController$onHelpClick(Lru/evtatia/sdk/march/RuntimeViewModel;)V", 0);
        this.viewModel = mviViewModel;
    }

    @Override
    public final Object invoke() {
        // Sends the same singleton event on every click, so repeated taps produce identical
        // actions.
        this.viewModel.sendAction(HelpClickEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
