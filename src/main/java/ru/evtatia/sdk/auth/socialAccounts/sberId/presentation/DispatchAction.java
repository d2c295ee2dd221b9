/*
 * Zero-argument callback that sends SberIdStartAction.INSTANCE to the captured view model each
 * time it runs and returns Unit, keeping no other state.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class DispatchAction implements Function0 {
    public final MviViewModel dispatcher;

    public DispatchAction(MviViewModel dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        dispatcher.sendAction(ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdStartAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
