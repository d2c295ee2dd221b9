/*
 * Re-invokes the loadingIndicator composable with the loading flag and the change mask captured at
 * construction. The incoming change mask is ignored, and the stored mask goes through
 * updateChangedFlags.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoadingIndicator implements Function2 {
    public final boolean isLoading;
    public final int changedFlags;

    public LoadingIndicator(boolean isLoading, int changedFlags) {
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        Composer $composer2 = composer;
        // The lowest bit is ORed in before adjustment, so repeated calls forward the same mask no
        // matter what $changed the caller sends.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BankListScreenKt.loadingIndicator(isLoading,
                $composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
