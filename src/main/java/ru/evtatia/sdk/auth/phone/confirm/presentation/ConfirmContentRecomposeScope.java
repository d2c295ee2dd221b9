/*
 * Holds every argument of one phoneConfirmContent call so the Compose runtime can call it again as
 * a two-argument function of a composer and a flag word. Each invoke calls
 * PhoneConfirmScreenKt.phoneConfirmContent again with the stored scroll state, content, process
 * type and three callbacks, then returns Unit.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.ScrollableStateImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmContentRecomposeScope implements Function2 {

    public final ScrollableStateImpl scrollState;
    public final Content content;
    public final ProcessType phoneConfirmProcess;
    public final Function1 onCodeInput;
    public final Function0 onResendClick;
    public final Function0 onForgotClick;
    public final int changed;

    public ConfirmContentRecomposeScope(ScrollableStateImpl scrollableStateImpl, Content content, ProcessType phoneConfirmProcess, Function1 onCodeInput, Function0 onResendClick, Function0 onForgotClick, int changed) {
        this.scrollState = scrollableStateImpl;
        this.content = content;
        this.phoneConfirmProcess = phoneConfirmProcess;
        this.onCodeInput = onCodeInput;
        this.onResendClick = onResendClick;
        this.onForgotClick = onForgotClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flag word passed in is read and then ignored. The stored flags, with their lowest
        // bit set, go through updateChangedFlags, so every rerun gets the flags stored at
        // construction rather than the caller's.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhoneConfirmScreenKt.phoneConfirmContent(scrollState, content, phoneConfirmProcess, onCodeInput, onResendClick, onForgotClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
