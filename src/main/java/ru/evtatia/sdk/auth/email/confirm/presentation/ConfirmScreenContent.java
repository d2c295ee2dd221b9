package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;

import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Captures the bottom-bar arguments so the bar can be drawn from a composable slot. The fields are
 * fixed at construction.
 */
public final class ConfirmScreenContent implements Function2 {
    public final ScreenState state;
    public final Config.ProductType productType;
    public final Function0 onCancel;
    public final Function0 onConfirm;

    public ConfirmScreenContent(ScreenState state, Config.ProductType productType, Function0 onCancel, Function0 onConfirm) {
        this.state = state;
        this.productType = productType;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Only the low two bits of changed are tested below: 2 or 6 can skip, while 0, 1 or 3
        // always draw the bar.
        int changed = ((Number) changedArg).intValue();
        // Recompose unless nothing changed and the composer allows skipping
        if ((changed & 3) != 2 || !$composer.getSkipping()) {
            // The bar receives 0 as its own changed flags, not the incoming value.
            EmailConfirmScreenKt.ConfirmBottomBar(this.state, this.productType, this.onCancel, this.onConfirm, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
