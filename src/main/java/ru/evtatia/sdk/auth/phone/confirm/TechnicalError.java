/*
 * A ConfirmEvent subtype wrapping one Failure, while ShowFailure wraps a Failure as a
 * ConfirmEffect; the two are never equal because each equals checks its own class.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class TechnicalError extends ConfirmEvent {

    public final Failure failure;

    public TechnicalError(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof TechnicalError)) return false;
        TechnicalError other = (TechnicalError) o;
        return Intrinsics.areEqual(this.failure, other.failure);
    }

    @Override
    public int hashCode() {
        // Needs a non-null failure, since its hashCode is called directly.
        return this.failure.hashCode();
    }

    @Override
    public String toString() {
        return "TechnicalError(" + "failure=" + this.failure + ")";
    }
}
