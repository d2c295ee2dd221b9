/*
 * OAuthEffect that carries one Failure; two effects are equal when their failures are equal, and
 * the hash code is the failure's own.
 */
package ru.evtatia.sdk.auth.oauth.notFound;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ShowFailure extends OAuthEffect {

    public final Failure failure;

    public ShowFailure(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.failure, ((ShowFailure) obj).failure);
    }

    @Override
    public final int hashCode() {
        // Throws if failure is null, since no null check comes before the call.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ShowFailure(failure=", this.failure, ")");
    }
}
