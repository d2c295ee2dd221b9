/*
 * Error state holding only a failure string, exposed through ErrorState.getFailure and compared by
 * that string's value.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAcquireState implements ErrorState {

    public final String failure;

    public ErrorAcquireState(String str) {
        // Throws NullPointerException on null, keeping failure non-null for hashCode and for
        // getFailure callers.
        str.getClass();
        this.failure = str;
    }

    @Override
    public final String getFailure() {
        return this.failure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorAcquireState)) {
            return false;
        }
        ErrorAcquireState errorAcquireState = (ErrorAcquireState) object;
        // Two instances are equal exactly when their failure strings are equal, which matches
        // hashCode using only that string.
        if (!Intrinsics.areEqual((Object) this.failure, (Object) errorAcquireState.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorAcquire(failure=" + this.failure + ")";
    }
}
