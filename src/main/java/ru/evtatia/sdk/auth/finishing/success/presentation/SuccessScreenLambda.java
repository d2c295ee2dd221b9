/*
 * Compose restart callback that calls SuccessScreen again with the composer it receives and the
 * stored change flags.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SuccessScreenLambda implements Function2 {

    public final int changedFlags;

    public SuccessScreenLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored flags get their lowest bit set and pass through updateChangedFlags before the
        // call; the second argument is only cast and null-checked.
        ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi.SuccessScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
