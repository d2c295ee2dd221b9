/*
 * Flips a Boolean MutableState and then runs a callback, so the callback already sees the new
 * value.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ToggleVisibilityAction implements Function0 {
    public final Function0 onToggle;
    public final MutableState visibilityState;

    public ToggleVisibilityAction(Function0 onToggle, MutableState visibilityState) {
        this.onToggle = onToggle;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke() {
        MutableState colorState = this.visibilityState;
        // The state must hold a non-null Boolean, because it is unboxed before negation.
        colorState.setValue(!(Boolean) colorState.getValue());
        // Runs after the write, never before it.
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
