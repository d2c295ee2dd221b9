/*
 * No-argument callback that sets the held MutableState to true on each call, so repeated calls
 * leave it true; it returns Unit.
 */
package ru.evtatia.sdk.auth.ui.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MarkTrueAction implements Function0 {
    public final MutableState state;

    public MarkTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
