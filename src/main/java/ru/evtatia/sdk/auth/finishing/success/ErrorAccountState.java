/*
 * ScreenState subtype pairing an access token with a Failure. Two instances are equal when both
 * fields are equal, checked token first.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorAccountState extends ScreenState {
    public final String accessToken;
    public final Failure failure;

    public ErrorAccountState(String accessToken, Failure failure) {
        // Both arguments are null-checked here, which lets hashCode dereference them directly.
        accessToken.getClass();
        failure.getClass();
        this.accessToken = accessToken;
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorAccountState)) {
            equal = false;
        } else {
            ErrorAccountState errorAccountState = (ErrorAccountState) other;
            if (!Intrinsics.areEqual(this.accessToken, errorAccountState.accessToken)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.failure, errorAccountState.failure)) {
                equal = false;
            } else {
                equal = true;
            }
        }
        if (!equal) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Token hash times 31 plus failure hash: a token hash of 10 and a failure hash of 3 give
        // 10 * 31 + 3 = 313. Swapping the fields gives a different value.
        return this.failure.hashCode() + (this.accessToken.hashCode() * 31);
    }

    public final String toString() {
        return "ErrorAccount(accessToken=" + this.accessToken + ", failure=" + this.failure + ")";
    }
}
