/*
 * Zero-argument callback that sets the captured MutableState to true; repeated calls write the
 * same value again.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetStateTrueAction implements Function0 {
    public final MutableState $loadingState;

    public SetStateTrueAction(MutableState loadingState) {
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        this.$loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
