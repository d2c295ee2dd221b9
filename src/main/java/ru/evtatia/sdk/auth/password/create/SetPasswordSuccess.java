/*
 * Event carrying an AuthProcess, while ShowNextStep holds the same type alongside an offers flag.
 * Equality and hashing delegate to the process, so two events are equal exactly when their
 * processes are, and the process must be non-null to be hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.AuthProcess;

public final class SetPasswordSuccess extends PasswordCreateEvent {

    public final AuthProcess process;

    public SetPasswordSuccess(AuthProcess process) {
        this.process = process;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetPasswordSuccess)) return false;
        SetPasswordSuccess that = (SetPasswordSuccess) o;
        return Objects.equals(process, that.process);
    }

    @Override
    public final int hashCode() {
        return process.hashCode();
    }

    @Override
    public final String toString() {
        return "SetPasswordSuccess(process=" + process + ')';
    }
}
