/*
 * Event carrying a ProcessError, the same type ShowError carries as an effect. Equality delegates
 * to the error's own equals through Objects.equals, and hashCode dereferences error, so a null
 * error must not be hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.model.ProcessError;

public final class SetPasswordFail extends PasswordCreateEvent {

    public final ProcessError error;

    public SetPasswordFail(ProcessError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SetPasswordFail)) return false;
        SetPasswordFail that = (SetPasswordFail) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "SetPasswordFail(error=" + error + ')';
    }
}
