/*
 * Immutable login-screen state that holds the entered login and a progress flag, with value
 * equality over both fields and a matching hash.
 */
package ru.evtatia.sdk.auth.login.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginContentState implements LoginViewState {
    public final boolean isProgress;
    public final String login;

    /**
     * The constructor takes login first, while the fields and toString list isProgress first.
     */
    public LoginContentState(String login, boolean isProgress) {
        this.isProgress = isProgress;
        this.login = login;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginContentState)) {
            return false;
        }
        LoginContentState loginContentState = (LoginContentState) other;
        return this.isProgress == loginContentState.isProgress && Intrinsics.areEqual(this.login, loginContentState.login);
    }

    @Override
    public final int hashCode() {
        // The hash is Boolean.hashCode(isProgress) * 31 + login.hashCode(). For example, false
        // contributes 1237 * 31 = 38347. A null login throws here.
        int i = Boolean.hashCode(isProgress) * 31;
        return login.hashCode() + i;
    }

    @Override
    public final String toString() {
        boolean z = this.isProgress;
        String str = this.login;
        return "Content(isProgress=" + z + ", login=" + str + ")";
    }
}
