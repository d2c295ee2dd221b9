/*
 * OAuthResult wrapping a Failure from registration; equals, hashCode and toString each depend only
 * on that Failure.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class RegistrationFailure extends OAuthResult {

    public final Failure failure;

    public RegistrationFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.failure, ((RegistrationFailure) obj).failure);
    }

    @Override
    public final int hashCode() {
        // The field is dereferenced directly, so failure must not be null if the object is hashed,
        // for example as a map key.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("RegistrationFailure(failure=", this.failure, ")");
    }
}
