/*
 * No-argument callback that sets a Compose MutableState to true on each call. Repeated calls leave
 * the state true; nothing here sets it back.
 */
package ru.evtatia.sdk.two_fa.utils;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetTrueAction implements Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Writing to the state lets Compose recompose whatever reads it.
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
