/*
 * A ConfirmEffect subtype carrying one Failure, with equals, hashCode and toString all based on
 * that failure.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFailure extends ConfirmEffect {

    public final Failure failure;

    public ShowFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowFailure)) return false;
        ShowFailure other = (ShowFailure) o;
        return Intrinsics.areEqual(this.failure, other.failure);
    }

    @Override
    public int hashCode() {
        // Delegates to failure.hashCode(), so failure must be non-null here although equals
        // accepts null.
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        return "ShowFailure(" + "failure=" + this.failure + ")";
    }
}
