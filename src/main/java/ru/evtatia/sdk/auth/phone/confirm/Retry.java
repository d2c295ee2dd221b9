/*
 * A ConfirmEvent subtype naming a process by type and id, laid out like Forgot, yet a Retry never
 * equals a Forgot with the same fields because of the instanceof check.
 */
package ru.evtatia.sdk.auth.phone.confirm;

import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.jvm.internal.Intrinsics;

public final class Retry extends ConfirmEvent {

    public final ProcessType processType;

    public final String processId;

    public Retry(ProcessType processType, String processId) {
        this.processType = processType;
        this.processId = processId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Retry)) return false;
        Retry other = (Retry) o;
        if (this.processType != other.processType) return false;
        return Intrinsics.areEqual(this.processId, other.processId);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so neither may be null; the type's hash is scaled by 31
        // before the id's hash is added.
        int result = this.processType.hashCode();
        return result * 31 + this.processId.hashCode();
    }

    @Override
    public String toString() {
        return "Retry(" + "processType=" + this.processType + ", processId=" + this.processId + ")";
    }
}
