/*
 * Restart lambda that calls CountriesContent.visibility again with the captured visible flag and
 * the composer passed to invoke.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountriesVisibilityContent implements Function2 {
    public final boolean visible;
    public final int changed;

    public CountriesVisibilityContent(boolean visible, int changed) {
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the captured mask is used, with bit 0 set, so 2 becomes 3; the mask passed to
        // invoke is dropped after its cast.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CountriesContent.visibility(this.visible, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
