/*
 * Composable wrapper that calls CountriesContent.ScreenWithState again with the stored EsiaState,
 * actions channel, and back and close callbacks. Only the stored flags matter: the changed
 * argument is unboxed and dropped, and flags | 1 goes through updateChangedFlags. For example,
 * flags 8 gives updateChangedFlags(9). A null or non-Integer changed value still fails at the
 * cast.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class EsiaScreenWithState implements Function2 {
    public final EsiaState state;
    public final Channel actions;
    public final Function0 onBack;
    public final Function0 onClose;
    public final int flags;

    public EsiaScreenWithState(EsiaState state, Channel actions, Function0 onBack, Function0 onClose, int flags) {
        this.state = state;
        this.actions = actions;
        this.onBack = onBack;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.ScreenWithState(this.state, this.actions, this.onBack, this.onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
