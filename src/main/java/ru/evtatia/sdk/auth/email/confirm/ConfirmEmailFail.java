/*
 * Event reporting that email confirmation was rejected with a ProcessError. Equality and hashing
 * delegate to that error, so two failures match when their errors are equal.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.model.ProcessError;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmEmailFail extends EmailConfirmEvent {
    public final ProcessError error;

    public ConfirmEmailFail(ProcessError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmEmailFail)) {
            return false;
        }
        ConfirmEmailFail confirmEmailFail = (ConfirmEmailFail) other;
        if (!Intrinsics.areEqual(this.error, confirmEmailFail.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to error.hashCode(), so error must be non-null before the event is hashed.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmEmailFail(error=" + this.error + ")";
    }
}
