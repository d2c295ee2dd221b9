/*
 * Effect carrying a Failure, the same type PasswordCreateFailure carries as an event; equality
 * uses Objects.equals, and hashCode dereferences failure, so it must be non-null when hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.model.Failure;

public final class ShowFailure extends PasswordCreateEffect {

    public final Failure failure;

    public ShowFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowFailure)) return false;
        ShowFailure that = (ShowFailure) o;
        return Objects.equals(failure, that.failure);
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowFailure(failure=" + failure + ')';
    }
}
