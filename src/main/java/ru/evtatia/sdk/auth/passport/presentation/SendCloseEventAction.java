package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.passport.CloseEvent;

import unnamed.MviViewModel;
import kotlin.Unit;

/**
 * Each call sends the shared CloseEvent instance, and repeated calls send it again each time.
 */
public final class SendCloseEventAction implements Function0 {
    public final MviViewModel viewModel;

    public SendCloseEventAction(MviViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.sendAction(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
