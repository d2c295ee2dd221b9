/*
 * Re-runs EmailConfirmScreenKt.ConfirmBottomBar with the screen state, product type and cancel and
 * confirm callbacks captured at construction, so the bar can be drawn again later from just a
 * composer and a changed value.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmBottomBarUpdater implements Function2 {
    public final ScreenState state;
    public final Config.ProductType productType;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * These are the flags from the original call. invoke sets bit 0 before
     * RecomposeScopeImplKt.updateChangedFlags, so 4 goes in as 5.
     */
    public final int changedFlags;

    public ConfirmBottomBarUpdater(ScreenState state, Config.ProductType productType, Function0 onCancel, Function0 onConfirm, int changedFlags) {
        this.state = state;
        this.productType = productType;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value given to invoke is only cast to Integer and dropped; the flags passed
        // on always come from changedFlags.
        EmailConfirmScreenKt.ConfirmBottomBar(this.state, this.productType, this.onCancel, this.onConfirm, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
