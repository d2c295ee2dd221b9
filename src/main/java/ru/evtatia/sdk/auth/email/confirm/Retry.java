/*
 * Event carrying a process type and a process id under the Retry name. It equals another Retry
 * only when the type is the same instance and the ids are equal.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class Retry extends EmailConfirmEvent {
    public final ProcessType processType;
    public final String processId;

    public Retry(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Retry)) {
            return false;
        }
        Retry retry = (Retry) other;
        if (this.processType != retry.processType) {
            return false;
        }
        // The ids go through Intrinsics.areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.processId, retry.processId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is processType's hash times 31 plus processId's hash, so neither field may be
        // null.
        int result = this.processType.hashCode() * 31;
        return this.processId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Retry(processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
