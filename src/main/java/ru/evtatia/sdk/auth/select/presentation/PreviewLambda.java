package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import unnamed.MortonEncoder;
import unnamed.UnitValue;

/**
 * Runs PresentationContent.NewAccountHeader again with only the composer and the captured flags.
 */
public final class PreviewLambda implements Function2 {
    public final int $$changed;

    public PreviewLambda(int changed) {
        this.$$changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is always set, so a captured 0 becomes 1.
        int flags = this.$$changed | 1;
        PresentationContent.NewAccountHeader((Composer) obj, MortonEncoder.spreadBits(flags));
        return UnitValue.instance;
    }
}
