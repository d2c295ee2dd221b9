/*
 * InfoState wrapping the Failure from loading info, with equality and hashing taken from that
 * failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ErrorInfo extends InfoState {

    public final Failure failure;

    public ErrorInfo(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorInfo)) return false;

        ErrorInfo errorInfo = (ErrorInfo) object;

        // Only another ErrorInfo reaches this line; Intrinsics.areEqual compares the two failures
        // and treats two nulls as equal.
        return Intrinsics.areEqual(failure, errorInfo.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("ErrorInfo(failure=", failure, ")");
    }
}
