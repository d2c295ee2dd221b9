/*
 * Restart lambda that re-runs the failure content call with the state, two callbacks and changed
 * flags captured at construction, using the composer it is invoked with.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlin.Unit;

public final class FailureButtonsComposable implements Function2 {
    public final FailureViewState content;
    public final int changedFlags;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public FailureButtonsComposable(FailureViewState failureViewState, Function0 function0, Function0 function02, int i) {
        this.content = failureViewState;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so stored flags 0 pass as 1 and 6 as 7; the
        // Integer argument of invoke does not affect the result.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AmountFormatterApi.showFailureContent(this.content, this.onPrimary, this.onSecondary, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
