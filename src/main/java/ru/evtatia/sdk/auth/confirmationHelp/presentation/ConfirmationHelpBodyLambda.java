/*
 * Captures the confirmation-help screen inputs and, when called with a Composer, re-renders
 * AuthScreens.ConfirmationHelpScreen with them.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class ConfirmationHelpBodyLambda implements Function2 {
    public final ContentState state;
    public final Channel actions;
    public final Function0 onHelpClick;
    public final Function0 onBack;
    public final int changed;

    public ConfirmationHelpBodyLambda(ContentState contentState, Channel channel, Function0 function0, Function0 function02, int i) {
        this.state = contentState;
        this.actions = channel;
        this.onHelpClick = function0;
        this.onBack = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All four captured inputs are forwarded unchanged. The flags are the captured value with
        // the low bit set, normalised by updateChangedFlags, while the integer argument is read
        // and ignored.
        AuthScreens.ConfirmationHelpScreen(this.state, this.actions, this.onHelpClick, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
