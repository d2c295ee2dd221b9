/*
 * FinishingSuccessEvent subtype carrying a process type, an access token and an optional Failure.
 * Equality requires all three to match. hashCode folds the fields in the same order that equals
 * checks them, so equal instances hash alike.
 */
package ru.evtatia.sdk.auth.finishing.success;

import kotlin.jvm.internal.Intrinsics;
import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.model.Failure;

import unnamed.StringHashCombiner;

public final class FailAccountState extends FinishingSuccessEvent {
    public final ProcessType processType;
    public final String accessToken;
    public final Failure failure;

    public FailAccountState(ProcessType processType, String accessToken, Failure failure) {
        // Only processType and accessToken are null-checked. failure may be null, and
        // Intrinsics.areEqual treats two nulls as equal.
        processType.getClass();
        accessToken.getClass();
        this.processType = processType;
        this.accessToken = accessToken;
        this.failure = failure;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailAccountState)) {
            equal = false;
        } else {
            FailAccountState failAccountState = (FailAccountState) other;
            // processType is compared by reference. The other fields go through
            // Intrinsics.areEqual.
            if (this.processType != failAccountState.processType) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.accessToken, failAccountState.accessToken)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.failure, failAccountState.failure)) {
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

    /**
     * A null failure adds 0, so an instance without a failure hashes to the combineHash result
     * alone.
     */
    public final int hashCode() {
        // processType's hash times 31 is combined with accessToken by StringHashCombiner.combineHash,
        // then the failure hash is added.
        return (this.failure == null ? 0 : this.failure.hashCode()) + StringHashCombiner.combineHash(this.processType.hashCode() * 31, this.accessToken);
    }

    public final String toString() {
        return "FailAccount(processType=" + this.processType + ", accessToken=" + this.accessToken + ", failure=" + this.failure + ")";
    }
}
