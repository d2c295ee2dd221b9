package ru.evtatia.sdk.auth.passport;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailure extends DialogEvent {
    public final Failure failure;

    public ShowFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowFailure)) {
            return false;
        }
        ShowFailure that = (ShowFailure) other;
        return Intrinsics.areEqual(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null failure; equal failures give equal hashes, which matches
        // equals.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }
}
