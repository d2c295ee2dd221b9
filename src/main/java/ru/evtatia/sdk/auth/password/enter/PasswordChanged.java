/*
 * Action carrying the latest password text. Instances compare and hash by that string alone, so
 * sending the same text again yields an equal action.
 */
package ru.evtatia.sdk.auth.password.enter;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChanged extends PasswordEnterAction {

    public final String password;

    public PasswordChanged(String password) {
        super();
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PasswordChanged)) {
            return false;
        }
        PasswordChanged other = (PasswordChanged) o;
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null password, while equals tolerates null through
        // Intrinsics.areEqual.
        return password.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordChanged(password=" + password + ")";
    }
}
