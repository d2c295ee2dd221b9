/*
 * Effect carrying a ProcessError; equals compares errors through Objects.equals, and hashCode
 * dereferences error, so the effect needs a non-null error whenever it is hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.model.ProcessError;

public final class ShowError extends PasswordCreateEffect {

    public final ProcessError error;

    public ShowError(ProcessError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowError)) return false;
        ShowError error1 = (ShowError) o;
        return Objects.equals(error, error1.error);
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowError(error=" + error + ')';
    }
}
