package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// Re-runs the dialog composable with the same arguments when its scope recomposes.
public final class TextAlertDialogComposable implements Function2 {
    public final String text;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * changedFlags is the last parameter. text is stored without a null check.
     */
    public TextAlertDialogComposable(String text, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.text = text;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is ignored. The stored flags, with bit 1 forced on, go through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ru.evtatia.sdk.kassa.payments.api.a.u(this.text, this.onConfirm, this.onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
