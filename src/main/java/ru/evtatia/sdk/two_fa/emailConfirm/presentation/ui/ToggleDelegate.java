/*
 * Restart lambda that calls BankListScreenKt.ActionButton again with the captured enabled and
 * loading flags and the click callback.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleDelegate implements Function2 {
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onClick;
    /**
     * Flags of the original call. Bit 0 is set on each invoke before updateChangedFlags converts
     * them, e.g. 6 becomes 7.
     */
    public final int changeFlags;

    public ToggleDelegate(boolean isEnabled, boolean isLoading, Function0 function0, int i) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onClick = function0;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // The int that Compose supplies is ignored, so only changeFlags drives the replay.
        BankListScreenKt.ActionButton(isEnabled, isLoading, onClick, composer, i);
        return Unit.INSTANCE;
    }
}
