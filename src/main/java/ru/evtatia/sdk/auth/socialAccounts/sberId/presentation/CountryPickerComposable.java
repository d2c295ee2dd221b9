/*
 * Recomposition callback that redraws the SberIdScreen content from CountriesContent with the
 * captured state, model and two callbacks, using the Composer the runtime passes in. The second
 * argument is unboxed but otherwise ignored. The stored changed flags are reused on every restart
 * instead.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import unnamed.ScreenModel;
import kotlin.jvm.functions.Function2;

public final class CountryPickerComposable implements Function2 {
    public final SberIdState state;
    public final ScreenModel model;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final int changedFlags;

    public CountryPickerComposable(SberIdState state, ScreenModel model, Function0 onBack, Function0 onCancel, int changedFlags) {
        this.state = state;
        this.model = model;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the restarted
        // SberIdScreen call does not skip its body.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent.SberIdScreen(this.state, model, onBack, onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
