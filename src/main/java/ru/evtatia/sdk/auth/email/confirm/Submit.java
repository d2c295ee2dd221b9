/*
 * Event carrying a process type and a process id under the Submit name. Equality needs the same
 * ProcessType instance and equal ids, and the text form lists both.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class Submit extends EmailConfirmEvent {
    public final ProcessType processType;
    public final String processId;

    public Submit(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Submit)) {
            return false;
        }
        Submit submit = (Submit) other;
        // The type is checked first, so a different ProcessType reference ends the comparison
        // before the ids are compared.
        if (this.processType != submit.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processId, submit.processId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is processType's hash times 31 plus processId's hash, so both must be non-null.
        int result = this.processType.hashCode() * 31;
        return this.processId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Submit(processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
