/*
 * Re-invokes PhoneCallViews.Footer with flags saved at construction; the flag passed with the
 * Composer is cast to Integer and ignored.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.Unit;

public final class FooterComposable implements Function2 {
    public final int $$changed;

    public FooterComposable(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags
        // converts them.
        PhoneCallViews.Footer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
