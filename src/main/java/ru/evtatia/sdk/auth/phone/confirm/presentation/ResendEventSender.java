/*
 * Sends the shared ResendEventHolder.INSTANCE action to the view model on every call. Content
 * rebuilds it only when the view model changes.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.confirm.ResendEventHolder;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ResendEventSender implements Function0 {
    public final MviViewModel viewModel;

    public ResendEventSender(MviViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.sendAction(ResendEventHolder.INSTANCE);
        return Unit.INSTANCE;
    }
}
