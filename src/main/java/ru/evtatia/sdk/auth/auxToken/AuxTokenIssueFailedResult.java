/*
 * A result reporting that issuing an aux token failed. It wraps one required Failure, and
 * equality, hash and text depend only on that failure.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.model.Failure;

import unnamed.StringConcat;
import unnamed.Objects2;

public final class AuxTokenIssueFailedResult extends AuxTokenIssueResult {
    public final Failure failure;

    public AuxTokenIssueFailedResult(Failure failure) {
        super();
        // getClass() on a null failure throws NullPointerException, so failure is never null
        // afterwards.
        failure.getClass();
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxTokenIssueFailedResult)) {
            return false;
        } else {
            AuxTokenIssueFailedResult that = (AuxTokenIssueFailedResult) other;
            if (!Intrinsics.areEqual(this.failure, that.failure)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the failure's hash, consistent with equals comparing only that field.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the same "AuxTokenIssueFailed(" label as AuxTokenIssueFailedAction.
        return StringConcat.concat("AuxTokenIssueFailed(failure=", this.failure, ")");
    }
}
