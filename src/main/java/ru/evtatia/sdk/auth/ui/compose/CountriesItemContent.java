/*
 * Restart lambda that calls CountriesContent.item again with the click handler, enabled flag and
 * change mask it captured, then returns Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountriesItemContent implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    public CountriesItemContent(int changed, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask passed to invoke is unboxed and then dropped; the captured mask gets bit 0 set
        // first, so a captured 4 reaches updateChangedFlags as 5.
        CountriesContent.item(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, enabled);
        return Unit.INSTANCE;
    }
}
