/*
 * Function2 wrapper that, when called with a Composer, draws AmountFormatterApi.ContactBottomSheet
 * from the five values captured at construction. The changed argument to invoke is unboxed but
 * ignored; the stored changedFlags are used instead.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.BottomSheetState;
import kotlin.Unit;

public final class PhoneDialogContent implements Function2 {
    public final String text;
    public final BottomSheetState state;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    /**
     * Flags captured once at construction and reused on every invoke.
     */
    public final int changedFlags;

    public PhoneDialogContent(String text, BottomSheetState state, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changedFlags) {
        this.text = text;
        this.state = state;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // changedFlags with bit 1 set is passed through RecomposeScopeImplKt.updateChangedFlags
        // before it reaches the bottom sheet; invoke always returns Unit.INSTANCE.
        AmountFormatterApi.ContactBottomSheet(this.text, this.state, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
