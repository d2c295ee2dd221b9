/*
 * Flips a Boolean visibility state and then runs $onToggle, so the callback sees the new value.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class VisibilityToggleAction implements Function0 {
    public final Function0 $onToggle;
    public final MutableState $visible;

    public VisibilityToggleAction(Function0 function0, MutableState mutableState) {
        this.$onToggle = function0;
        this.$visible = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.$visible;
        // The stored value is unboxed, so the state must hold a non-null Boolean.
        mutableState.setValue(!(Boolean) mutableState.getValue());
        this.$onToggle.invoke();
        return Unit.INSTANCE;
    }
}
