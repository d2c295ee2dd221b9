/*
 * An action that carries the failure from an aux-token issue attempt. Equality, hash and text
 * delegate to that one field.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.internal.Intrinsics;

import ru.evtatia.sdk.auth.api.model.Failure;

import unnamed.StringConcat;
import unnamed.Objects2;

public final class AuxTokenIssueFailedAction extends AuxTokenAction {
    public final Failure failure;

    /**
     * The failure is stored without a null check, unlike the matching result class.
     */
    public AuxTokenIssueFailedAction(Failure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuxTokenIssueFailedAction)) {
            return false;
        } else {
            AuxTokenIssueFailedAction that = (AuxTokenIssueFailedAction) other;
            if (!Intrinsics.areEqual(this.failure, that.failure)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the failure's own hash.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        // Prints "AuxTokenIssueFailed(...)", the same label as AuxTokenIssueFailedResult. Logs
        // therefore do not tell the action from the result.
        return StringConcat.concat("AuxTokenIssueFailed(failure=", this.failure, ")");
    }
}
