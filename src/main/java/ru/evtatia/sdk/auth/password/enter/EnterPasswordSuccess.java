/*
 * Action carrying the AuthProcess produced once a password is accepted. Equality, hashing and
 * toString all delegate to that single process, so two instances are equal exactly when their
 * processes are equal.
 */
package ru.evtatia.sdk.auth.password.enter;

import ru.evtatia.sdk.auth.api.AuthProcess;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPasswordSuccess extends PasswordEnterAction {

    public final AuthProcess process;

    public EnterPasswordSuccess(AuthProcess process) {
        super();
        this.process = process;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnterPasswordSuccess)) {
            return false;
        }
        EnterPasswordSuccess other = (EnterPasswordSuccess) o;
        if (!Intrinsics.areEqual(process, other.process)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null process; only equals tolerates null, through Intrinsics.areEqual.
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "EnterPasswordSuccess(process=" + process + ")";
    }
}
