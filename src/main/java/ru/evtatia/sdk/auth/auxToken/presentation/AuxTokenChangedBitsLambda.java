/*
 * Captures a Compose change-flag value and, when called with a Composer, renders
 * AmountFormatterApi.DefaultContent with flags derived from that value.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class AuxTokenChangedBitsLambda implements Function2 {
    public final int changed;

    public AuxTokenChangedBitsLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Adds the low bit to the captured flags and normalises them with updateChangedFlags. The
        // unboxed second argument plays no part in the result.
        AmountFormatterApi.DefaultContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
