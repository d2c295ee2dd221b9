/*
 * State marking a submitted password as in flight. StateMapper maps it to a loading
 * EnterPasswordState with the same password and no error. Equality and hashing use only the
 * password.
 */
package ru.evtatia.sdk.auth.password.enter;

import kotlin.jvm.internal.Intrinsics;

public final class Progress extends PasswordEnterState {

    public final String password;

    public Progress(String password) {
        super();
        this.password = password;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Progress)) {
            return false;
        }
        Progress other = (Progress) o;
        if (!Intrinsics.areEqual(password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The password must be non-null here.
        return password.hashCode();
    }

    @Override
    public final String toString() {
        return "Progress(password=" + password + ")";
    }
}
