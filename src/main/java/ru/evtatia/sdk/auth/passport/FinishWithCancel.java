/*
 * Dialog event carrying an optional Failure. The no-argument constructor passes null, and equals,
 * hashCode and toString all treat a null failure as a normal value, so two cancel events without a
 * failure are equal and both hash to 0.
 */
package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class FinishWithCancel extends DialogEvent {
    public final Failure failure;

    /**
     * Cancel without a failure; delegates to the one-argument constructor with null.
     */
    public FinishWithCancel() {
        this(null);
    }

    public FinishWithCancel(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishWithCancel)) {
            return false;
        }
        FinishWithCancel that = (FinishWithCancel) other;
        return Intrinsics.areEqual(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        Failure failure = this.failure;
        return failure == null ? 0 : failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("FinishWithCancel(failure=", this.failure, ")");
    }
}
