/*
 * Sets the captured ESIA visibility state to false. ShowScreen hands it to the ESIA block, so
 * calling it removes that block on the next recomposition.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResetFlagAction implements Function0 {
    public final MutableState $esiaVisibleState;

    public ResetFlagAction(MutableState mutableState) {
        this.$esiaVisibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$esiaVisibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
