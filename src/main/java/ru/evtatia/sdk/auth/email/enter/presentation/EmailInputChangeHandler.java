/*
 * Text-change callback that stores the new string in the state and then forwards it to the outer
 * handler, which therefore sees the state already updated; a null string fails at getClass()
 * before either step.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class EmailInputChangeHandler implements Function1 {
    public final MutableState state;
    public final Function1 onValueChange;

    public EmailInputChangeHandler(Function1 oneArgFunction, MutableState mutableState) {
        this.state = mutableState;
        this.onValueChange = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        it.getClass();
        this.state.setValue(it);
        this.onValueChange.invoke(it);
        return Unit.INSTANCE;
    }
}
