/*
 * Maps a PasswordEnterState to the EnterPasswordState the screen renders. Content yields false
 * with its password and error, and Progress yields true with its password and a null error.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.auth.password.enter.Content;
import ru.evtatia.sdk.auth.password.enter.PasswordEnterState;
import ru.evtatia.sdk.auth.password.enter.Progress;

import unnamed.NoWhenBranchFailures;

public final class StateMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        PasswordEnterState state = (PasswordEnterState) value;
        if (state instanceof Content) {
            Content content = (Content) state;
            return new EnterPasswordState(false, content.password, content.error);
        }
        if (state instanceof Progress) {
            return new EnterPasswordState(true, ((Progress) state).password, null);
        }
        // Any other subtype goes to NoWhenBranchFailures.unreachable. The null return after it is
        // reached only if that call returns.
        NoWhenBranchFailures.unreachable();
        return null;
    }
}
