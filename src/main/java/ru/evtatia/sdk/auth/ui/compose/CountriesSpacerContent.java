/*
 * Restart lambda for CountriesContent.spacer. It keeps the three padding values, the change mask
 * and the defaults mask, and passes them back to spacer along with the composer it is given.
 */
package ru.evtatia.sdk.auth.ui.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountriesSpacerContent implements Function2 {
    public final float horizontalPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final int changed;
    public final int defaults;

    public CountriesSpacerContent(float horizontalPadding, float topPadding, float bottomPadding, int changed, int defaults) {
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Casting and dereferencing the second argument throws if it is null or not an Integer;
        // its value is otherwise unused. Bit 0 of the captured mask is set before
        // updateChangedFlags, so 0 becomes 1, and defaults passes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CountriesContent.spacer(this.horizontalPadding, this.topPadding, this.bottomPadding, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
