/*
 * Re-invokes the confirmScreen composable with the state, channel, callbacks and change mask
 * captured at construction. invoke takes a Composer and an incoming mask, reads the incoming mask
 * but does not use it, and forwards the stored mask after passing it through the runtime's
 * updateChangedFlags.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlinx.coroutines.channels.Channel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmScreen implements Function2 {
    public final ScreenState state;
    public final Channel config;
    public final Function0 onConfirm;
    public final Function0 onBack;
    public final Function1 inputHandler;
    public final Function0 onRetry;
    /**
     * Change mask from the original call. It is reused on every re-invocation in place of whatever
     * mask invoke receives.
     */
    public final int changedFlags;

    public ConfirmScreen(ScreenState state, Channel config, Function0 onConfirm, Function0 onBack, Function1 inputHandler, Function0 onRetry, int changedFlags) {
        this.state = state;
        this.config = config;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.inputHandler = inputHandler;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        Composer $composer2 = composer;
        // The lowest bit is ORed in before updateChangedFlags adjusts the mask. Each re-invocation
        // therefore sends the same mask, whatever $changed the caller passes.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BankListScreenKt.confirmScreen(state, config, onConfirm, onBack, inputHandler, onRetry, $composer2, changedFlags
        );
        return Unit.INSTANCE;
    }
}
