/*
 * Re-invokes the titleText composable with the title and the change mask captured at construction.
 * The incoming mask is read but unused, and the stored mask is adjusted by updateChangedFlags.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitleText implements Function2 {
    public final String title;
    public final int changedFlags;

    public TitleText(String title, int changedFlags) {
        this.title = title;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        Composer $composer2 = composer;
        // The stored mask has its lowest bit ORed in before adjustment, so every re-invocation
        // forwards an identical mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BankListScreenKt.titleText(title,
                $composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
