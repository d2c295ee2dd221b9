/*
 * Event that carries a process type and a process id under the Forgot name. Two events are equal
 * when their types are the same instance and their ids are equal.
 */
package ru.evtatia.sdk.auth.email.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class Forgot extends EmailConfirmEvent {
    public final ProcessType processType;
    public final String processId;

    public Forgot(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forgot)) {
            return false;
        }
        Forgot forgot = (Forgot) other;
        // The type is checked by reference before the id, so a differing type returns false
        // without comparing ids.
        if (this.processType != forgot.processType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processId, forgot.processId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is processType's hash times 31 plus processId's hash, so both fields must be
        // non-null.
        int result = this.processType.hashCode() * 31;
        return this.processId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Forgot(processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
