/*
 * Submit callback that reads the current password from the shared MutableState at click time and
 * passes it to onSubmit, so the latest typed value is sent rather than one captured when the
 * callback was built.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PasswordSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final MutableState passwordState;

    public PasswordSubmitAction(Function1 onSubmit, MutableState passwordState) {
        this.onSubmit = onSubmit;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        String password = (String) passwordState.getValue();
        onSubmit.invoke(password);
        return Unit.INSTANCE;
    }
}
