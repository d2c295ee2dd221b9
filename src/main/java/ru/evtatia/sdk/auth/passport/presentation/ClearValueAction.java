/*
 * Callback that clears a captured MutableState by setting its value to null and then returns Unit,
 * so repeated calls leave the state null.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClearValueAction implements Function0 {
    public final /* synthetic */ MutableState $state;

    public ClearValueAction(MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$state.setValue(null);
        return Unit.INSTANCE;
    }
}
