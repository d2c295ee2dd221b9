/*
 * Event wrapping a Failure, while ShowFailure carries the same type as an effect. Equality uses
 * Objects.equals on the failure, but hashCode calls failure.hashCode(), so the failure must be
 * non-null whenever the event is hashed.
 */
package ru.evtatia.sdk.auth.password.create;

import java.util.Objects;

import ru.evtatia.sdk.auth.api.model.Failure;

public final class PasswordCreateFailure extends PasswordCreateEvent {

    public final Failure failure;

    public PasswordCreateFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PasswordCreateFailure)) return false;
        PasswordCreateFailure that = (PasswordCreateFailure) o;
        return Objects.equals(failure, that.failure);
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordCreateFailure(failure=" + failure + ')';
    }
}
