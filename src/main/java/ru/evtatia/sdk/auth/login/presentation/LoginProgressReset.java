/*
 * No-argument callback that writes Boolean.FALSE into the captured mutable state every time it
 * runs, clearing the progress flag, then returns Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class LoginProgressReset implements Function0 {
    public final MutableState progressState;

    public LoginProgressReset(MutableState progressState) {
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        progressState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
