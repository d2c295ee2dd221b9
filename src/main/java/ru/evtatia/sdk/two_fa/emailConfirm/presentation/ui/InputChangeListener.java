/*
 * Text-change callback that stores the new string in the captured state and then forwards it to
 * the wrapped callback. A null string throws at getClass before either step runs.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class InputChangeListener implements Function1 {
    public final Function1 onValueChanged;
    public final MutableState inputState;

    public InputChangeListener(Function1 oneArgFunction, MutableState mutableValue) {
        this.onValueChanged = oneArgFunction;
        this.inputState = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        inputState.setValue(str);
        onValueChanged.invoke(str);

        return Unit.INSTANCE;
    }
}
