/*
 * Re-invokes PhoneCallViews.Progress with the stored enabled flag and the flags saved at
 * construction; the flag passed with the Composer is cast to Integer and otherwise ignored.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import kotlin.Unit;

public final class ProgressComposable implements Function2 {
    public final boolean enabled;
    public final int $$changed;

    public ProgressComposable(boolean enabled, int changed) {
        this.enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is ORed into the stored flags before RecomposeScopeImplKt.updateChangedFlags.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PhoneCallViews.Progress(this.enabled, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
