/*
 * ScreenState subtype wrapping a single non-null Failure, compared and hashed by that failure
 * alone.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ErrorAcquireState extends ScreenState {
    public final Failure failure;

    public ErrorAcquireState(Failure failure) {
        // A null failure throws NullPointerException here.
        failure.getClass();
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAcquireState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.failure, ((ErrorAcquireState) other).failure);
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.failure.hashCode();
    }

    public final String toString() {
        // Produces "ErrorAcquire(failure=" followed by the failure's own text and ")".
        return StringConcat.concat("ErrorAcquire(failure=", this.failure, ")");
    }
}
