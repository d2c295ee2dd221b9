/*
 * InfoState that records the Failure behind an accept error; the state compares, hashes and prints
 * by that failure alone.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ErrorAccept extends InfoState {

    public final Failure failure;

    public ErrorAccept(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Objects of any other type are unequal, including an ErrorInfo holding an equal failure,
        // so the two error states never compare equal.
        if (!(object instanceof ErrorAccept)) return false;

        ErrorAccept that = (ErrorAccept) object;

        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("ErrorAccept(failure=", failure, ")");
    }
}
