/*
 * FinishingSuccessEvent subtype wrapping a single non-null Failure; equality and hashing use only
 * that failure.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class FailAcquireState extends FinishingSuccessEvent {
    public final Failure failure;

    public FailAcquireState(Failure failure) {
        // A null failure throws NullPointerException at construction, which is why hashCode calls
        // failure.hashCode() without a guard.
        failure.getClass();
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailAcquireState)) {
            equal = false;
        } else {
            equal = Intrinsics.areEqual(this.failure, ((FailAcquireState) other).failure);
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
        return StringConcat.concat("FailAcquire(failure=", this.failure, ")");
    }
}
