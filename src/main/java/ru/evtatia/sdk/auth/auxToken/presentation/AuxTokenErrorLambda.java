/*
 * Captures an AuxTokenError, a back callback and Compose change flags, and on invocation renders
 * AmountFormatterApi.AuxTokenErrorView with them.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class AuxTokenErrorLambda implements Function2 {
    public final AuxTokenError state;
    public final Function0 onBack;
    public final int changed;

    public AuxTokenErrorLambda(AuxTokenError auxTokenError, Function0 function0, int i) {
        this.state = auxTokenError;
        this.onBack = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit on the captured flags and normalises them with updateChangedFlags. The
        // caller's integer argument is unboxed, so it must be a non-null Integer, but its value is
        // discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AmountFormatterApi.AuxTokenErrorView(this.state, this.onBack, composer, flags);
        return Unit.INSTANCE;
    }
}
