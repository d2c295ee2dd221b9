/*
 * FinishingSuccessEvent subtype holding a non-null process type and process id. Instances are
 * equal when the types are the same reference and the ids are equal.
 */
package ru.evtatia.sdk.auth.finishing.success;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAcquireState extends FinishingSuccessEvent {
    public final ProcessType processType;
    public final String processId;

    public LoadAcquireState(ProcessType processType, String processId) {
        // Both values are required; a null in either throws NullPointerException.
        processType.getClass();
        processId.getClass();
        this.processType = processType;
        this.processId = processId;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadAcquireState)) {
            equal = false;
        } else {
            LoadAcquireState loadAcquireState = (LoadAcquireState) other;
            if (this.processType != loadAcquireState.processType) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.processId, loadAcquireState.processId)) {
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
        // processType's hash times 31 plus processId's hash: a type hash of 2 and an id hash of 7
        // give 2 * 31 + 7 = 69.
        return this.processId.hashCode() + (this.processType.hashCode() * 31);
    }

    public final String toString() {
        return "LoadAcquire(processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
