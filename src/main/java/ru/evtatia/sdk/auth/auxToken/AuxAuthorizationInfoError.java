/*
 * An authorization-info result that wraps a single non-null Failure. Equality, hash and text all
 * delegate to that failure.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.model.Failure;

import unnamed.StringConcat;
import unnamed.Objects2;

public final class AuxAuthorizationInfoError extends AuxAuthorizationInfoResult {
    public final Failure failure;

    public AuxAuthorizationInfoError(Failure failure) {
        super();
        // A null failure throws NullPointerException from getClass() before the field is set.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxAuthorizationInfoError)) {
            return false;
        } else {
            AuxAuthorizationInfoError that = (AuxAuthorizationInfoError) other;
            if (!Intrinsics.areEqual(this.failure, that.failure)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the failure's hash, so equal failures give equal results.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AuxAuthorizationInfoError(failure=", this.failure, ")");
    }
}
