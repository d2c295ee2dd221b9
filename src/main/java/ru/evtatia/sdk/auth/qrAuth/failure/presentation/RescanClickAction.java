/*
 * Click action that sends the RescanEvent singleton to the router on every invocation, with no
 * check for repeated clicks.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class RescanClickAction implements Function0 {
    public final MviViewModel router;

    public RescanClickAction(MviViewModel mviViewModel) {
        this.router = mviViewModel;
    }

    @Override
    public final Object invoke() {
        MviViewModel mviViewModel = this.router;
        mviViewModel.sendAction(ru.evtatia.sdk.auth.qrAuth.failure.RescanEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
