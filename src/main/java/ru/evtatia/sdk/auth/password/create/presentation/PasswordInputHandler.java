/*
 * Handles text typed into a password field. It stores the text in the captured state first and
 * then forwards the same string to $onChange, so the callback sees the field already updated.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PasswordInputHandler implements Function1 {
    public final Function1 $onChange;
    public final MutableState $password;

    public PasswordInputHandler(Function1 function1, MutableState mutableState) {
        this.$onChange = function1;
        this.$password = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        this.$password.setValue(str);
        this.$onChange.invoke(str);
        return Unit.INSTANCE;
    }
}
