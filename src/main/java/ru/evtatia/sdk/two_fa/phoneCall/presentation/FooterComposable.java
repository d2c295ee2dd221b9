package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.utils.PhoneCallViews;

import unnamed.MortonEncoder;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class FooterComposable implements Function2 {
    public final int $$changed;

    public FooterComposable(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the captured flags, with bit 0 forced on, reach spreadBits; the changed argument is
        // not read.
        PhoneCallViews.Footer(composer, MortonEncoder.spreadBits(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
