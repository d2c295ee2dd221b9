/*
 * Function2 callback that renders PresentationContent.NewAccountHeader again with the given
 * Composer, passing its captured $$changed flags through updateChangedFlags.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PreviewLambda implements Function2 {
    public final int $$changed;

    public PreviewLambda(int changed) {
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags, so a captured 0 becomes 1 and a captured 1 stays 1.
        int flags = this.$$changed | 1;
        PresentationContent.NewAccountHeader((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
