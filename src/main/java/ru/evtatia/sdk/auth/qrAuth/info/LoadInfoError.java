/*
 * InfoEvent carrying the Failure of an info load, which it compares, hashes and prints by that
 * failure.
 */
package ru.evtatia.sdk.auth.qrAuth.info;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class LoadInfoError extends InfoEvent {

    public final Failure failure;

    public LoadInfoError(Failure failure) {
        this.failure = failure;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The instanceof check rejects null and every other event type before the cast below, so
        // the cast cannot fail.
        if (!(object instanceof LoadInfoError)) return false;

        LoadInfoError that = (LoadInfoError) object;

        return Intrinsics.areEqual(failure, that.failure);
    }

    @Override
    public int hashCode() {
        return failure.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("LoadInfoError(failure=", failure, ")");
    }
}
