/*
 * OAuthResult for a failed login that wraps one Failure; equality, hashing and the
 * LoginFailure(failure=...) text all come from that single field.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class LoginFailure extends OAuthResult {

    public final Failure failure;

    public LoginFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.failure, ((LoginFailure) obj).failure);
    }

    @Override
    public final int hashCode() {
        // Reads failure without a null check, so a null field makes hashCode throw, although
        // equals still works.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("LoginFailure(failure=", this.failure, ")");
    }
}
