/*
 * Stores each edited password in the shared MutableState and then passes the same string to the
 * wrapped change callback, returning Unit.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PasswordChangeHandler implements Function1 {
    public final Function1 onValueChange;
    public final MutableState passwordState;

    public PasswordChangeHandler(Function1 onValueChange, MutableState passwordState) {
        this.onValueChange = onValueChange;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke(Object value) {
        String password = (String) value;
        // getClass throws NullPointerException on a null value, so a null edit fails before either
        // the state or the callback is touched.
        password.getClass();
        passwordState.setValue(password);
        onValueChange.invoke(password);
        return Unit.INSTANCE;
    }
}
