/*
 * InfoEvent that wraps a Failure, and compares and hashes by that failure alone, so equal failures
 * give equal events.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class AcceptError extends InfoEvent {

    public final Failure failure;

    public AcceptError(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AcceptError)) return false;

        AcceptError that = (AcceptError) object;

        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        // StringConcat.concat joins the label, the failure's own text and the closing parenthesis,
        // giving text of the form AcceptError(failure=...).
        return StringConcat.concat("AcceptError(failure=", failure, ")");
    }
}
