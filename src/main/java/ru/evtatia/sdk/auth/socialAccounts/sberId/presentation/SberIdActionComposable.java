/*
 * Recomposition callback that redraws WaitingContent with the captured click callback whenever the
 * runtime restarts it. The constructor takes the flags first and the callback second, the reverse
 * of the field order.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SberIdActionComposable implements Function2 {
    public final Function0 onClick;
    public final int changedFlags;

    public SberIdActionComposable(int changedFlags, Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The force bit is added so that WaitingContent recomposes on restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.WaitingContent(this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
