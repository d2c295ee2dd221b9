package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import unnamed.MutableValue;
import kotlin.Unit;

/**
 * Clears the ESIA visibility flag; the screen draws the ESIA section only while that flag is true
 */
public final class ResetFlagAction implements Function0 {
    public final MutableValue $esiaVisibleState;

    public ResetFlagAction(MutableValue mutableState) {
        this.$esiaVisibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$esiaVisibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
