/*
 * Result type for OAuthResult that carries one Failure. Equality and hash code depend only on that
 * Failure, and toString prints it as EnrollmentFailure(failure=...).
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class EnrollmentFailure extends OAuthResult {

    public final Failure failure;

    public EnrollmentFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnrollmentFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.failure, ((EnrollmentFailure) obj).failure);
    }

    @Override
    public final int hashCode() {
        // hashCode is called on the field directly, so failure must be non-null here, while equals
        // compares null fields without throwing.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("EnrollmentFailure(failure=", this.failure, ")");
    }
}
