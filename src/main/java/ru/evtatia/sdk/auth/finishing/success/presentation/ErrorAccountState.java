/*
 * Error state of the success screen that keeps the failure text together with an access token.
 * Equality, hashing and toString all cover both strings.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class ErrorAccountState implements ErrorState {

    public final String failure;

    public final String accessToken;

    public ErrorAccountState(String accessToken, String failure) {
        // Both arguments are null-checked before assignment, so a null token or failure fails here
        // rather than later in hashCode.
        accessToken.getClass();
        failure.getClass();
        this.accessToken = accessToken;
        this.failure = failure;
    }

    @Override
    public final String getFailure() {
        return this.failure;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorAccountState)) {
            return false;
        }
        ErrorAccountState errorAccountState = (ErrorAccountState) object;
        if (!Intrinsics.areEqual((Object) this.accessToken, (Object) errorAccountState.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.failure, (Object) errorAccountState.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.accessToken.hashCode();
        // Combines as 31 * tokenHash + failureHash; for example, hashes 2 and 5 give 67, so
        // swapping the two strings generally changes the result.
        return this.failure.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ErrorAccount(accessToken=", this.accessToken, ", failure=", this.failure, ")");
    }
}
